/*
 * Collects the flow into an AvatarUpdateAction with selector 2, but only while the lifecycle owner
 * is at least STARTED.
 */
package createdoctor.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.createdoctor.CreateDoctorFragment
import androidx.lifecycle.LifecycleOwner

suspend fun collectFlowWithFragment(lifecycleOwner: LifecycleOwner?, collectorEmitter: Flow<Any?>, fragment: CreateDoctorFragment) {
    // The !! throws on a null owner; each time STARTED is reached the block runs again with a
    // fresh handler, and it is cancelled when the lifecycle drops below STARTED.
    lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val handler = AvatarUpdateAction(fragment, 2)
        collectorEmitter.collect(handler)
    }
}
