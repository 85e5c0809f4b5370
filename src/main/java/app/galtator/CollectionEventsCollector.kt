/*
 * Collects eventFlow through a mode-0 GaltaTorEventHandler, which applies each UiEvent to the
 * fragment.
 */
package app.galtator

import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.galtator.GaltaTorFragment

suspend fun CollectionEventsCollector(
    eventFlow: d_2<*>,
    fragment: GaltaTorFragment
) = eventFlow.collect(GaltaTorEventHandler(fragment, 0))
