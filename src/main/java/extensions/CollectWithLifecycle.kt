package extensions

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects [flow] with the fragment's view lifecycle (while STARTED), as the day-plan screen calls it. */
fun <T> Fragment.collectWithLifecycle(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    flow.collectIn(viewLifecycleOwner, action)
