/*
 * Collects stateFlow through a mode-1 GaltaTorEventHandler, which renders each ApiResult2 value on
 * the fragment.
 */
package app.galtator

import kotlinx.coroutines.flow.Flow as p_2
import kotlinx.coroutines.flow.Flow as x_2
import com.jallatro.galtator.GaltaTorFragment

suspend fun CollectionStateCollector(
    stateFlow: p_2<*>,
    fragment: GaltaTorFragment
) {
    (stateFlow as x_2<*>).collect(GaltaTorEventHandler(fragment, 1))
}
