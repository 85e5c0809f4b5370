/*
 * Runs the shift-market use case with the caller's params, passing each emitted result to
 * ChangePlanAltResultCollector.
 */
package torvefen.ui

import com.jallatro.torvefen.TorveFenViewModel
import com.jallatro.domain.apiusecase.torvefen.ShiftMarketApiUseCase

suspend fun shiftMarket(viewModel: TorveFenViewModel, params: ShiftMarketApiUseCase.Params) {
    viewModel.shiftMarketApiUseCase.execute(params).collect(ChangePlanAltResultCollector(viewModel))
}
