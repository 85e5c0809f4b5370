package app.valrobex

import app.flow.ChannelFlowCollector
import com.jallatro.previewreturnorder.ValroBexOrderFragment
import kotlinx.coroutines.CoroutineScope
import lifecycle.LifecycleHost
import lifecycle.runWhileActive

internal class ReturnOrderLoader(
    private val stateFlow: LifecycleHost?,
    private val flow: ChannelFlowCollector,
    private val fragment: ValroBexOrderFragment,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // stateFlow must be set before this runs, or it throws NullPointerException. Collection
        // runs through runWhileActive.
        stateFlow!!.runWhileActive(ReturnOrderCollector(flow, fragment))
    }
}
