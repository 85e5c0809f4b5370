package app.ui.lifecycle

import androidx.lifecycle.LifecycleOwner
import app.lifecycle.collectAndFlowWithLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects this flow into [action] while [owner] is at least started (the employee verification screen's events). */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectAndFlowWithLifecycle(owner, action)
