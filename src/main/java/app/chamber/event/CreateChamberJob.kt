/*
 * Runs the view model's chamber-creation use case with the stored parameters. Each value the use
 * case emits is passed to an ApiResultCollector bound to the same view model.
 */
package app.chamber.event

import com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel
import com.jallatro.domain.apiusecase.doctor.CreateChamberApiUseCase

class CreateChamberJob(
    private val viewModel: ZenvoTecCreateAdvisorViewModel,
    private val params: CreateChamberApiUseCase.Params
) {
    suspend operator fun invoke() {
        viewModel.createChamberUseCase.execute(params).collect(
            ApiResultCollector(viewModel)
        )
    }
}
