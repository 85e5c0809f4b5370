package createdoctor.coroutines

import app.flow.p_2
import com.jallatro.createdoctor.CreateDoctorFragment
import n0.T_2
import n0.t_2

/**
 * Throws NullPointerException if lifecycleOwner is null; otherwise collects with branch 2.
 */
suspend fun collectFlowWithProfile(lifecycleOwner: t_2?, flowSource: p_2, fragment: CreateDoctorFragment) {
    T_2.h(lifecycleOwner!!) {
        val handler = AvatarUpdateAction(fragment, 2)
        flowSource.collect(handler)
    }
}
