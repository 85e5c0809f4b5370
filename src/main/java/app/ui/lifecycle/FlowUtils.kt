package app.ui.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Collecting flows on screen. */
object FlowUtils {
    /**
     * Runs [block] each time [owner] reaches STARTED and cancels it when it stops, until [owner]
     * is destroyed; suspends until then (repeatOnLifecycle(STARTED)).
     */
    @JvmStatic
    suspend fun collectWhenStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
