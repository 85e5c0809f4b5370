package torvefen.ui

import com.jallatro.torvefen.TorveFenFragment
import kotlinx.coroutines.flow.Flow
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner

suspend fun TalbeVelSourceLauncher(
    scope: LifecycleOwner,
    source: Flow<Any?>,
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
