/*
 * Collects the city use case flow into DoctorsSuccessCollector and suspends until it completes.
 */
package app.updatedoctor.ui

import com.jallatro.updatedoctor.UpdateDoctorViewModel

suspend fun loadCities(viewModel: UpdateDoctorViewModel) {
        viewModel.city.execute().collect(DoctorsSuccessCollector(viewModel))
    }
