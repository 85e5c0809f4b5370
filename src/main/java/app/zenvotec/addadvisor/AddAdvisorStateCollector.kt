/*
 * While the lifecycle owner is at least STARTED, each emission goes to an index-0
 * AddAdvisorEventHandler, so it must be an AdvisorAction; collection restarts on each return to
 * STARTED.
 */
package app.zenvotec.addadvisor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

// Collects the actions inside the lifecycle-bound block run by repeatOnLifecycle
suspend fun ZenvoTecAddAdvisorFragment.collectAddAdvisorState(lifecycle: LifecycleOwner, actions: Flow<Any?>) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        actions.collect(
            AddAdvisorEventHandler(
                this@collectAddAdvisorState, 0
            )
        )
    }
}
