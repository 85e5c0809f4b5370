package torvefen.ui

import com.jallatro.torvefen.TorveFenFragment
import torvefen.ui.AnyFlow as ChannelFlowCollector
import app.ui.lifecycle.FlowUtils
import lifecycle.LifecycleHolder

suspend fun TalbeVelStateLauncher(
    scope: LifecycleHolder,
    flow: ChannelFlowCollector,
    fragment: TorveFenFragment
) {
    // Collection of call plan events runs inside runWithLifecycle bound to scope.
    FlowUtils.collectWhenStarted(
        scope
    ) {

        // Mode 0 makes the observer treat each item as a TalbeVelEvent.
        flow.collect(
            TalbeVelStateObserver(fragment, 0)
        )
    }
}
