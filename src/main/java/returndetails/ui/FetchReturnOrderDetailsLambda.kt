/*
 * Runs the view model's fetch-details use case with the stored params. Each emission of the
 * returned flow goes to a FetchResultCollector bound to the same view model.
 */
package returndetails.ui

import com.jallatro.domain.apiusecase.returns.FetchReturnOrderDetailsApiUseCase
import com.jallatro.returndetails.ReturnDetailsViewModel

class FetchReturnOrderDetailsLambda(
    private val viewModel: ReturnDetailsViewModel,
    private val params: FetchReturnOrderDetailsApiUseCase.Params
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val flow = viewModel.fetchReturnOrderDetailsApiUseCase.execute(params)
        val collector = FetchResultCollector(viewModel)
        // Suspends the caller until the use case's flow finishes or is cancelled.
        flow.collect(collector)
    }
}
