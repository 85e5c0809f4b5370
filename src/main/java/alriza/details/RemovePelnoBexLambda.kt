/*
 * Runs the view model's removePelnoBexUseCase once with pelnoBexId, then passes each emitted
 * result to a SuccessPositionCollector that also gets the row position given at construction.
 */
package alriza.details

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel
import com.jallatro.domain.apiusecase.alriza.RemovePelnoBexApiUseCase

class RemovePelnoBexLambda (
    private val viewModel: AlriZaDetailsViewModel,
    private val pelnoBexId: String,
    private val position: Int
) {
    suspend operator fun invoke() {
        val params = RemovePelnoBexApiUseCase.Params(pelnoBexId)
        viewModel.removePelnoBexUseCase.execute(params)
            .collect(SuccessPositionCollector(viewModel, position))
    }
}
