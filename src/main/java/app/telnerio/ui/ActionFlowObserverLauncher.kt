package app.telnerio.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.telnerio.TelneRioFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the lifecycle owner and an ActionFlowObserver to repeatOnLifecycle; the scope passed to invoke is
 * unused.
 */
internal class ActionFlowObserverLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val actionFlow: kotlinx.coroutines.flow.Flow<Any?>,
    private val owner: TelneRioFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ActionFlowObserver(actionFlow, owner))
    }
}
