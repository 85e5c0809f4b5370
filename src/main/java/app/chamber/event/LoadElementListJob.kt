/*
 * Requests the element list through the view model's use case and hands each emitted value to an
 * AdvisorListCollector.
 */
package app.chamber.event

import com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel
import com.jallatro.domain.apiusecase.helper.FetchElementListApiUseCase

class LoadElementListJob(
    private val viewModel: ZenvoTecCreateAdvisorViewModel
) {
    suspend operator fun invoke() {
        // The id is fixed, so every run asks for the same list.
        val param = FetchElementListApiUseCase.Params("317")
        viewModel.elementListUseCase.execute(param)
            .collect(AdvisorListCollector(viewModel))
    }
}
