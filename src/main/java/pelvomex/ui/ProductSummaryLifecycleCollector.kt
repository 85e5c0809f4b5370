package pelvomex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ProductSummaryLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val uiStateFlow: Flow<ProductSummaryUiState>,
    private val fragment: ProductPelvoMexFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands the state collector to the owner's repeatOnLifecycle; the scope argument plays no part here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ProductSummaryErrorCollector(uiStateFlow, fragment))
    }
}
