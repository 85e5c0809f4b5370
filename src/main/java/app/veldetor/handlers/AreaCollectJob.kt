/*
 * Collects the given flow with a kind-2 CreditRequestCollector, so every value must be a
 * CreditRequestState.
 */
package app.veldetor.handlers

import kotlinx.coroutines.flow.Flow as p_2
import com.jallatro.veldetor.VeldeTorFragment

internal suspend fun areaCollectJob(
    drawerLayout: p_2<Any?>,
    fragment: VeldeTorFragment
) {
    drawerLayout.collect(CreditRequestCollector(fragment, 2))
}
