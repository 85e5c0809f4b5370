/*
 * Executes the view model's update survey use case with the stored params and sends each emitted
 * result to a SuccessTextCollector for that view model.
 */
package app.syronix.actions

import com.jallatro.domain.apiusecase.rxreport.UpdateSurveyApiUseCase
import com.jallatro.syronix.SyroNixViewModel

class UpdateSurveyLambda(
    private val viewModel: SyroNixViewModel,
    private val params: UpdateSurveyApiUseCase.Params
) {
    suspend operator fun invoke() {
        viewModel.updateSurveyApiUseCase.execute(params)
            .collect(SuccessTextCollector(viewModel))
    }
}
