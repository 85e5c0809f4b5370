package app.doctorprofile

import com.jallatro.doctorprofile.DoctorProfileFragment
import androidx.lifecycle.LifecycleOwner

class ChamberFlowCollectLambda(
    private val sourceFlow: LifecycleOwner?,
    private val uiFlow: kotlinx.coroutines.flow.Flow<Any>,
    private val fragment: DoctorProfileFragment,
) {
    suspend operator fun invoke() {
        // sourceFlow must be non-null here, or this throws before anything is collected.
        n0.T_2.h(sourceFlow!!) { uiFlow.collect(ProfileStateCollector(fragment, 1)) }
    }
}
