/*
 * Collects the given flow with a kind-0 CreditRequestCollector, so every value must be a
 * ChamberInitEvent.
 */
package app.veldetor.handlers

import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.veldetor.VeldeTorFragment

internal suspend fun errorCollectJob(
    errorFlow: d_2<Any?>,
    fragment: VeldeTorFragment
) {
    errorFlow.collect(CreditRequestCollector(fragment, 0))
}
