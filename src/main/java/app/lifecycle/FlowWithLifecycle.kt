/*
 * Extension that collects a flow only while its lifecycle owner is at least STARTED. It is
 * launched in the owner's lifecycleScope and returns the Job, so the caller can cancel it early.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects this flow in [owner]'s scope while [owner] is at least STARTED (flowWithLifecycle), each
 * value going to [action]; collection stops when [owner] is destroyed.
 */
fun <T> Flow<T>.collectAndFlowWithLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        // Falling below STARTED cancels the upstream collection, and a new start collects again,
        // so a cold flow restarts from its first value.
        flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { action(it) }
    }
