/*
 * Runs the view model's cancel-return-order use case with the stored params. Each ApiResult it
 * emits goes to a ReturnDetailsResultCollector, which updates the view model's state and events.
 */
package returndetails.ui

import com.jallatro.domain.apiusecase.returns.CancelReturnOrderApiUseCase
import com.jallatro.returndetails.ReturnDetailsViewModel

class CancelReturnOrderLambda(
    private val viewModel: ReturnDetailsViewModel,
    private val params: CancelReturnOrderApiUseCase.Params
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val flow = viewModel.cancelReturnOrderApiUseCase.execute(params)
        flow.collect(ReturnDetailsResultCollector(viewModel))
    }
}
