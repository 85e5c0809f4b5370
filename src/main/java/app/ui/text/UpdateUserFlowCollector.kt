package app.ui.text

import kotlinx.coroutines.flow.Flow as d_2
import com.tasnimulhasan.updateuser.UpdateUserFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

class UpdateUserFlowCollector(
    private val lifecycle: LifecycleOwner,
    private val stateFlow: d_2<*>,
    private val fragment: UpdateUserFragment,
) {
    /**
     * The collector is created inside the block, so every run of it gets a new one.
     */
    suspend operator fun invoke() {
        T_2.h(
            lifecycle,
            { UpdateUserStateCollector2(stateFlow, fragment).invoke() },
        )
    }
}
