/*
 * Starts a coroutine that passes a flow's values to an action and returns its Job.
 */
package app.ui.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects this flow into [action] in [owner]'s scope while [owner] is at least started (the
 * employee verification screen's events).
 */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        // flowWithLifecycle cancels collection of the upstream flow when the owner stops and
        // restarts it when the owner starts again; the job ends with the owner's lifecycleScope.
        flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { action(it) }
    }
