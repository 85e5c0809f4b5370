/*
 * Runs CollectionEventsCollector each time lifecycleOwner reaches STARTED, cancels it when the
 * lifecycle drops below STARTED, and suspends until destruction; a null owner throws.
 */
package app.galtator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.galtator.GaltaTorFragment
import androidx.lifecycle.LifecycleOwner

suspend fun RepeatOnStartedCollector(
    lifecycleOwner: LifecycleOwner?,
    eventFlow: d_2<*>,
    fragment: GaltaTorFragment
) {
    lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectionEventsCollector(eventFlow, fragment) }
}
