/*
 * Runs the view model's blood group use case and hands each emission to a SuccessOnlyCollector
 * bound to that view model.
 */
package createdoctor.coroutines

import com.jallatro.createdoctor.CreateDoctorViewModel
import createdoctor.coroutines.SuccessOnlyCollector as BloodGroupHandler

suspend fun loadBloodGroups(viewModel: CreateDoctorViewModel) {
    val flow = viewModel.bloodGroupUseCase.execute()
    flow.collect(BloodGroupHandler(viewModel))
}
