package app.productselection.coroutines

import app.coroutine.CoroutineScope
import app.flow.ChannelFlowCollector
import app.ui.lifecycle.FlowUtils
import app.lifecycle.LifecycleOwner
import com.jallatro.productselection.RegularOrderProductSelectionFragment

class CollectProductsSuspendLambda(
    private val scope: LifecycleOwner?,
    private val productFlow: ChannelFlowCollector,
    private val fragment: RegularOrderProductSelectionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // scope!! throws NullPointerException when no lifecycle owner was passed in.
        FlowUtils.collectWhenStarted(scope!!, CollectProductFlowLambda(productFlow, fragment))
    }
}
