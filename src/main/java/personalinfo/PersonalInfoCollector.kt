/*
 * Ties collection of a flow to a lifecycle owner and passes each emitted value to a StateCollector
 * built around the fragment.
 */
package personalinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import app.orderhistory.StateCollector
import kotlinx.coroutines.flow.Flow
import com.jallatro.personalinformation.PersonalInformationFragment
import androidx.lifecycle.LifecycleOwner

class PersonalInfoCollector(
    private val flow: LifecycleOwner?,
    private val repository: Flow<Any?>,
    private val fragment: PersonalInformationFragment
) {
    // Collects the repository flow into the fragment inside the lifecycle block
    suspend operator fun invoke(scope: CoroutineScope) {
        // The block starts when flow reaches STARTED, is cancelled below it and restarts on
        // return; a null flow throws here.
        flow!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
            repository.collect(StateCollector(fragment, 12))
        }
    }

}
