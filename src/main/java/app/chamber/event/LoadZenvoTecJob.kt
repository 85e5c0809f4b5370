/*
 * Fetches data for one union id through the view model's use case. The id is wrapped in request
 * parameters, and each emitted value is sent to AdvisorSuccessListCollector.
 */
package app.chamber.event

import com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel
import com.jallatro.domain.apiusecase.helper.FetchZenvoTecApiUseCase

class LoadZenvoTecJob(
    private val viewModel: ZenvoTecCreateAdvisorViewModel,
    private val unionId: String
) {
    suspend operator fun invoke() {
        val param = FetchZenvoTecApiUseCase.Params(unionId)
        viewModel.zenvoTecUseCase.execute(param)
            .collect(AdvisorSuccessListCollector(viewModel))
    }
}
