/*
 * Collects uiEvents through observeUiEvents while the owner is at least STARTED, restarting after
 * each start; a null owner throws.
 */
package app.calralia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.calralia.CalraLiaFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

suspend fun launchUiEvents(lifecycle: LifecycleOwner?, uiEvents: Flow<Any?>, fragment: CalraLiaFragment) {
  lifecycle!!.repeatOnLifecycle(Lifecycle.State.STARTED) { observeUiEvents(uiEvents, fragment) }
}
