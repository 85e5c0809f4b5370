package createdoctor.coroutines

import kotlinx.coroutines.flow.Flow
import com.jallatro.createdoctor.CreateDoctorFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

/**
 * A null lifecycleOwner throws NullPointerException before any collection starts.
 */
suspend fun collectFlowWithFragment(lifecycleOwner: LifecycleOwner?, collectorEmitter: Flow<Any?>, fragment: CreateDoctorFragment) {
    T_2.h(lifecycleOwner!!) {
        val handler = AvatarUpdateAction(fragment, 2)
        collectorEmitter.collect(handler)
    }
}
