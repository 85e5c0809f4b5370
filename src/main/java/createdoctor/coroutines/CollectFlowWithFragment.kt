package createdoctor.coroutines

import kotlinx.coroutines.flow.Flow
import com.jallatro.createdoctor.CreateDoctorFragment
import n0.T_2
import n0.t_2

/**
 * A null lifecycleOwner throws NullPointerException before any collection starts.
 */
suspend fun collectFlowWithFragment(lifecycleOwner: t_2?, collectorEmitter: Flow<Any?>, fragment: CreateDoctorFragment) {
    T_2.h(lifecycleOwner!!) {
        val handler = AvatarUpdateAction(fragment, 2)
        collectorEmitter.collect(handler)
    }
}
