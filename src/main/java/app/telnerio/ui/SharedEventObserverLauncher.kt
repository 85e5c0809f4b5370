package app.telnerio.ui

import androidx.lifecycle.LifecycleOwner
import com.jallatro.telnerio.TelneRioFragment
import kotlinx.coroutines.CoroutineScope
import n0.T_2

/**
 * Hands the lifecycle owner and a SharedEventObserver to T_2.h; the scope passed to invoke is
 * unused.
 */
internal class SharedEventObserverLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val sharedFlow: kotlinx.coroutines.flow.Flow<Any?>,
    private val owner: TelneRioFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        T_2.h(lifecycleOwner, SharedEventObserver(sharedFlow, owner))
    }
}
