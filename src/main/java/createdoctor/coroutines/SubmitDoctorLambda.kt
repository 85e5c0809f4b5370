/*
 * Sends the given params to the create-doctor use case and collects every resulting emission with
 * an AllResultsCollector bound to the view model.
 */
package createdoctor.coroutines

import com.jallatro.createdoctor.CreateDoctorViewModel
import com.jallatro.domain.apiusecase.doctor.CreateDoctorApiUseCase

suspend fun submitDoctor(viewModel: CreateDoctorViewModel, paramsinput: CreateDoctorApiUseCase.Params) {
    val flow = viewModel.createDoctorUseCase.execute(paramsinput)
    flow.collect(AllResultsCollector(viewModel))
}
