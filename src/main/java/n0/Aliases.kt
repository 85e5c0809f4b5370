package n0

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * androidx.lifecycle's repeatOnLifecycle with the state the callers leave out (STARTED): runs
 * [block] while [owner] is at least started, restarting it each time it starts again.
 */
suspend fun h(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
