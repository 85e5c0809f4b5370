package createdoctor.coroutines

import kotlinx.coroutines.flow.Flow
import com.jallatro.createdoctor.CreateDoctorFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

/**
 * Throws NullPointerException if lifecycleOwner is null; otherwise collects with branch 2.
 */
suspend fun collectFlowWithProfile(lifecycleOwner: LifecycleOwner?, flowSource: Flow<Any?>, fragment: CreateDoctorFragment) {
    T_2.h(lifecycleOwner!!) {
        val handler = AvatarUpdateAction(fragment, 0)
        flowSource.collect(handler)
    }
}
