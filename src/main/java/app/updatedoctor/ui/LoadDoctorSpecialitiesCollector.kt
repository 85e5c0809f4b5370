/*
 * Collects the speciality use case flow into DoctorRefreshCollector and suspends until the flow
 * ends.
 */
package app.updatedoctor.ui

import com.jallatro.updatedoctor.UpdateDoctorViewModel

suspend fun loadDoctorSpecialities(viewModel: UpdateDoctorViewModel) {
        viewModel.speciality.execute().collect(DoctorRefreshCollector(viewModel))
    }
