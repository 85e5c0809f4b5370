/*
 * Ties event collection to the owner's lifecycle: collection restarts each time the owner reaches
 * STARTED and is cancelled when it drops below, and start suspends until the owner is destroyed.
 */
package app.updatedoctor.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.updatedoctor.UpdateDoctorFragment
import kotlinx.coroutines.flow.Flow

// Runs the event collection through the lifecycle owner.
internal class UpdateDoctorLaunchJob(
    private val repository: LifecycleOwner?,
    private val flow: Flow<Any?>,
    private val fragment: UpdateDoctorFragment
) {

    suspend fun start() {
        repository!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UpdateDoctorCollectJob(flow, fragment).start()
        }
    }
}
