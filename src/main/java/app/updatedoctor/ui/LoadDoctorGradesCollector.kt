/*
 * Collects the grade use case flow into DoctorResultCollector and suspends until it completes.
 */
package app.updatedoctor.ui

import com.jallatro.updatedoctor.UpdateDoctorViewModel

suspend fun loadDoctorGrades(viewModel: UpdateDoctorViewModel) {
        viewModel.grade.execute().collect(DoctorResultCollector(viewModel))
    }
