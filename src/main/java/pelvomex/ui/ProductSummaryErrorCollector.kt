package pelvomex.ui

import app.orderhistory.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ProductSummaryErrorCollector(
    private val flow: Flow<ProductSummaryUiState>,
    private val fragment: ProductPelvoMexFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collecting and returns only when the flow completes or the caller is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Shared collector class; variant 11 is the one bound to this fragment
        flow.collect(StateCollector(fragment, 11))
    }
}
