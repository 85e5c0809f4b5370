/*
 * Runs the view model's submit-return-order use case with the stored params. Each emitted
 * ApiResult goes to a SubmitResultCollector, which turns it into toasts, loading state and a Done
 * event.
 */
package returndetails.ui

import com.jallatro.domain.apiusecase.returns.SubmitReturnOrderApiUseCase
import com.jallatro.returndetails.ReturnDetailsViewModel

class SubmitReturnOrderLambda(
    private val viewModel: ReturnDetailsViewModel,
    private val params: SubmitReturnOrderApiUseCase.Params
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val flow = viewModel.submitReturnOrderApiUseCase.execute(params)
        // Suspends the caller until the use case's flow completes.
        flow.collect(SubmitResultCollector(viewModel))
    }
}
