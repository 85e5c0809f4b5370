/*
 * Collects the flow into an AvatarUpdateAction with selector 0, but only while the lifecycle owner
 * is at least STARTED.
 */
package createdoctor.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.createdoctor.CreateDoctorFragment
import androidx.lifecycle.LifecycleOwner

suspend fun collectFlowWithProfile(lifecycleOwner: LifecycleOwner?, flowSource: Flow<Any?>, fragment: CreateDoctorFragment) {
    // The !! throws on a null owner; a new handler is built on every restart, and collection is
    // cancelled each time the lifecycle leaves STARTED.
    lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val handler = AvatarUpdateAction(fragment, 0)
        flowSource.collect(handler)
    }
}
