/*
 * Builds an AvatarUpdateAction from the fragment and selector 2, then collects the whole flow into
 * it until the flow completes.
 */
package createdoctor.coroutines

import kotlinx.coroutines.flow.Flow
import com.jallatro.createdoctor.CreateDoctorFragment

suspend fun collectCreateDoctorState(collectorEmitter: Flow<Any?>, fragment: CreateDoctorFragment) {
    val handler = AvatarUpdateAction(fragment, 2)
    collectorEmitter.collect(handler)
}
