package torvefen.ui

import com.jallatro.torvefen.TorveFenFragment
import kotlinx.coroutines.flow.Flow
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner

suspend fun TalbeVelStateLauncher(
    scope: LifecycleOwner,
    flow: Flow<Any?>,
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
