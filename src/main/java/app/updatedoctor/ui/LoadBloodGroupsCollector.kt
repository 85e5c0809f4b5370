/*
 * Collects the bloodGroup use case flow into DoctorListResultCollector and suspends until the flow
 * completes.
 */
package app.updatedoctor.ui

import com.jallatro.updatedoctor.UpdateDoctorViewModel

suspend fun loadBloodGroups(viewModel: UpdateDoctorViewModel) {
        viewModel.bloodGroup.execute().collect(DoctorListResultCollector(viewModel))
    }
