/*
 * Runs the grade use case and collects its flow with a SuccessAndLoadingCollector, imported as
 * DeliveryResult, holding the view model.
 */
package createdoctor.coroutines

import com.jallatro.createdoctor.CreateDoctorViewModel
import createdoctor.coroutines.SuccessAndLoadingCollector as DeliveryResult

suspend fun loadDoctorGrades(viewModel: CreateDoctorViewModel) {
    val flow = viewModel.gradeUseCase.execute()
    flow.collect(DeliveryResult(viewModel))
}
