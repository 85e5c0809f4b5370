/*
 * Collects uiFlow into a profile state collector for the fragment only while the owner's lifecycle
 * is at least STARTED.
 */
package app.doctorprofile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.doctorprofile.DoctorProfileFragment
import androidx.lifecycle.LifecycleOwner

class ChamberFlowCollectLambda(
    private val sourceFlow: LifecycleOwner?,
    private val uiFlow: kotlinx.coroutines.flow.Flow<Any>,
    private val fragment: DoctorProfileFragment,
) {
    suspend operator fun invoke() {
        // Collection is cancelled below STARTED and restarted on each return to it; a null owner
        // throws here.
        sourceFlow!!.repeatOnLifecycle(Lifecycle.State.STARTED) { uiFlow.collect(ProfileStateCollector(fragment, 1)) }
    }
}
