package extensions

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects this flow in [owner]'s scope while it is at least STARTED (= collectIn; the survey / Rx details screens). */
fun <T> Flow<T>.launchWhenStarted(owner: LifecycleOwner, action: suspend (T) -> Unit): Job = collectIn(owner, action)
