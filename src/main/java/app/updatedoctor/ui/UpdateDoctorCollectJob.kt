/*
 * Sends each value of the flow to the branch 0 collector, which needs DoctorUiEvent values; start
 * suspends until collection ends.
 */
package app.updatedoctor.ui

import com.jallatro.updatedoctor.UpdateDoctorFragment
import kotlinx.coroutines.flow.Flow

// Collects the fragment's UI events.
internal class UpdateDoctorCollectJob(
    private val flow: Flow<Any?>,
    private val fragment: UpdateDoctorFragment
) {

    suspend fun start() {
        flow.collect(UpdateDoctorStateCollector(fragment, 0))
    }
}
