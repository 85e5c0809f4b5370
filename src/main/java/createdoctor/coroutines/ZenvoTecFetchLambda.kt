/*
 * Fetches by the given code through the view model's zenvoTec use case and passes every emission
 * to a SuccessOnlyItemsCollector.
 */
package createdoctor.coroutines

import com.jallatro.createdoctor.CreateDoctorViewModel
import com.jallatro.domain.apiusecase.helper.FetchZenvoTecApiUseCase

class ZenvoTecFetchLambda(private val viewModel: CreateDoctorViewModel, private val zenvoTecCode: String) {
    suspend operator fun invoke() {
        val params = FetchZenvoTecApiUseCase.Params(zenvoTecCode)
        // collect suspends until the flow completes, so invoke returns only after that.
        viewModel.zenvoTecUseCase.execute(params).collect(SuccessOnlyItemsCollector(viewModel))
    }
}
