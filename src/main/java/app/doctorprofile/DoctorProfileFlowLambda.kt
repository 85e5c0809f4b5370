/*
 * Collects the given flow into a profile state collector for the fragment, with no lifecycle
 * gating, until the flow completes.
 */
package app.doctorprofile

import com.jallatro.doctorprofile.DoctorProfileFragment

class DoctorProfileFlowLambda(
    private val flow: kotlinx.coroutines.flow.Flow<Any>,
    private val fragment: DoctorProfileFragment,
) {
    suspend operator fun invoke() {
        flow.collect(ProfileStateCollector(fragment, 1))
    }
}
