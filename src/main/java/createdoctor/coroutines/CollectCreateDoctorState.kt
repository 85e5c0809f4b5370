package createdoctor.coroutines

import app.flow.d_2
import com.jallatro.createdoctor.CreateDoctorFragment

/**
 * Suspends until the flow completes; every value goes to AvatarUpdateAction with branch 1.
 */
suspend fun collectCreateDoctorState(collectorEmitter: d_2, fragment: CreateDoctorFragment) {
    val handler = AvatarUpdateAction(fragment, 1)
    collectorEmitter.collect(handler)
}
