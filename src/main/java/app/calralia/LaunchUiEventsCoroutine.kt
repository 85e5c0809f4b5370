package app.calralia

import com.jallatro.calralia.CalraLiaFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

/**
 * lifecycle must be non-null, because the !! throws a NullPointerException otherwise.
 */
suspend fun launchUiEvents(lifecycle: LifecycleOwner?, uiEvents: Flow<Any?>, fragment: CalraLiaFragment) {
  n0.T_2.h(lifecycle!!) { observeUiEvents(uiEvents, fragment) }
}
