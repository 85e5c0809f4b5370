/*
 * Fragment helpers: collecting events tied to the view's lifecycle, and a short toast that
 * tolerates a missing context.
 */
package app.ui.lifecycle

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] into [action] while this fragment's view is at least STARTED (the draft return's events). */
fun <T> Fragment.launch(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        // This uses the view's lifecycle, not the fragment's, so collection ends with the view.
        // Calling it before the view exists throws, because viewLifecycleOwner is not available
        // then.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
    }

/** A short toast of [message] (nothing when there is no context). */
fun Context?.showMess(message: String) {
    if (this != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
