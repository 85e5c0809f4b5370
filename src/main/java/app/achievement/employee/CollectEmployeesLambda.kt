/*
 * Runs EmployeeListEmitter on the flow each time the owner reaches STARTED, and repeatOnLifecycle
 * cancels it when the owner drops below STARTED.
 */
package app.achievement.employee

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.pelvomex.AchievementHostFragment
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

class CollectEmployeesLambda(private val owner: LifecycleOwner?, private val flow: Flow<Any?>, private val fragment: AchievementHostFragment) {
    suspend operator fun invoke() {
        // A null owner throws here through !!.
        owner!!.repeatOnLifecycle(Lifecycle.State.STARTED) { EmployeeListEmitter(flow, fragment)() }
    }
}
