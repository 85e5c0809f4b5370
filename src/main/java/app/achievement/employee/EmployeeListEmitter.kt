/*
 * Suspends while collecting every flow value into a StateCollector built from the fragment and 7.
 */
package app.achievement.employee

import app.orderhistory.StateCollector
import com.jallatro.pelvomex.AchievementHostFragment
import kotlinx.coroutines.flow.Flow

class EmployeeListEmitter(private val flow: Flow<Any?>, private val fragment: AchievementHostFragment) {
    suspend operator fun invoke() {
        flow.collect(StateCollector(fragment, 7))
    }
}
