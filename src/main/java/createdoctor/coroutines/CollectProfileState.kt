/*
 * Collects the whole flow into an AvatarUpdateAction built with the fragment and selector 0.
 */
package createdoctor.coroutines

import kotlinx.coroutines.flow.Flow
import com.jallatro.createdoctor.CreateDoctorFragment

suspend fun collectProfileState(flowSource: Flow<Any?>, fragment: CreateDoctorFragment) {
    val handler = AvatarUpdateAction(fragment, 0)
    flowSource.collect(handler)
}
