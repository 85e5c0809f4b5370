package app.productselection.coroutines

import app.coroutine.CoroutineScope
import app.flow.ChannelFlowCollector
import com.jallatro.productselection.RegularOrderProductSelectionFragment

class CollectProductFlowLambda(
    private val productFlow: ChannelFlowCollector,
    private val fragment: RegularOrderProductSelectionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Suspends while collecting; each value goes to ProductCollector variant 0.
        productFlow.collect(ProductCollector(0))
    }
}
