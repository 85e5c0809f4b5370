/*
 * Collects the given flow for the fragment only while the lifecycle owner is at least STARTED;
 * repeatOnLifecycle cancels collection on stop, restarts it on the next start, and suspends until
 * destruction.
 */
package app.ui.text

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow as d_2
import com.tasnimulhasan.updateuser.UpdateUserFragment
import androidx.lifecycle.LifecycleOwner

class UpdateUserFlowCollector(
    private val lifecycle: LifecycleOwner,
    private val stateFlow: d_2<*>,
    private val fragment: UpdateUserFragment,
) {
    suspend operator fun invoke() {
        lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            { UpdateUserStateCollector2(stateFlow, fragment).invoke() },
        )
    }
}
