/*
 * Lifecycle-bound flow collection: it collects while the owner is STARTED, cancels when the owner
 * stops, and starts a fresh collect when the owner starts again.
 */
package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects this flow in [owner]'s scope while [owner] is at least STARTED (again after each restart). */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        // The returned Job stays active until the owner is destroyed or the Job is cancelled.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
    }
