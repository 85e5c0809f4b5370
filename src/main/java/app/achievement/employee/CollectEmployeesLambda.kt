package app.achievement.employee

import com.jallatro.pelvomex.AchievementHostFragment
import n0.h
import n0.t_2

/**
 * Owner is nullable here, but invoke requires it to be set.
 */
class CollectEmployeesLambda(private val owner: t_2?, private val flow: ChannelFlowCollector, private val fragment: AchievementHostFragment) {
    suspend operator fun invoke() {
        // Throws NullPointerException if owner is null, before any collection starts.
        h(owner!!) { EmployeeListEmitter(flow, fragment)() }
    }
}
