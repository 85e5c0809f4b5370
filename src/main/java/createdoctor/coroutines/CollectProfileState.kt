package createdoctor.coroutines

import app.flow.p_2
import com.jallatro.createdoctor.CreateDoctorFragment

/**
 * Same as the create-doctor collector, but uses AvatarUpdateAction branch 2.
 */
suspend fun collectProfileState(flowSource: p_2, fragment: CreateDoctorFragment) {
    val handler = AvatarUpdateAction(fragment, 2)
    flowSource.collect(handler)
}
