package pelvomex.ui

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import n0.h

class ProductSummaryLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val uiStateFlow: Flow<ProductSummaryUiState>,
    private val fragment: ProductPelvoMexFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands the state collector to the owner's h; the scope argument plays no part here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        h(lifecycleOwner, ProductSummaryErrorCollector(uiStateFlow, fragment))
    }
}
