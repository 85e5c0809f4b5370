/*
 * Runs the plan-change use case and passes each emitted result to a ChangePlanResultCollector for
 * the view model.
 */
package torvefen.ui

import com.jallatro.torvefen.TorveFenViewModel
import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase

suspend fun changePlan(viewModel: TorveFenViewModel, params: ChangePlanApiUseCase.Params) {
    viewModel.changePlanApiUseCase.execute(params).collect(ChangePlanResultCollector(viewModel))
}
