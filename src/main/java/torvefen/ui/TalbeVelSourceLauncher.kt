package torvefen.ui

import com.jallatro.torvefen.TorveFenFragment
import torvefen.ui.AnyFlow as CollectorEmitter
import app.ui.lifecycle.FlowUtils
import lifecycle.LifecycleHolder

suspend fun TalbeVelSourceLauncher(
    scope: LifecycleHolder,
    source: CollectorEmitter,
    fragment: TorveFenFragment
) {
    // Collection of screen states runs inside runWithLifecycle bound to scope.
    FlowUtils.collectWhenStarted(
        scope
    ) {

        // Mode 1 makes the observer treat each item as a TalbeVelEffect.
        source.collect(
            TalbeVelStateObserver(fragment, 1)
        )
    }
}
