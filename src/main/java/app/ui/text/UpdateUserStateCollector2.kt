/*
 * Collects the flow with an Action built from the fragment and 1, suspending until the flow
 * completes.
 */
package app.ui.text

import kotlinx.coroutines.flow.Flow as d_2
import com.tasnimulhasan.updateuser.UpdateUserFragment

class UpdateUserStateCollector2(
    private val stateFlow: d_2<*>,
    private val fragment: UpdateUserFragment,
) {
    suspend operator fun invoke() {
        stateFlow.collect(Action(fragment, 1))
    }
}
