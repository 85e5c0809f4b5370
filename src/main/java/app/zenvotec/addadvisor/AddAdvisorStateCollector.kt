package app.zenvotec.addadvisor

import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment
import kotlinx.coroutines.flow.Flow
import n0.h
import androidx.lifecycle.LifecycleOwner

// Collects the actions inside the lifecycle-bound block run by h
suspend fun ZenvoTecAddAdvisorFragment.collectAddAdvisorState(lifecycle: LifecycleOwner, actions: Flow<Any?>) {
    lifecycle.h {
        // Index 0 makes the handler cast every value to AdvisorAction, matching this flow's type.
        actions.collect(
            AddAdvisorEventHandler(
                this@collectAddAdvisorState, 0
            )
        )
    }
}
