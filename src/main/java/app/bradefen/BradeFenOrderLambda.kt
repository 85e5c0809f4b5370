/*
 * Collects the view model's order use-case flow for the given params and forwards each result as
 * an event on the view model's event flow.
 */
package app.bradefen

import com.jallatro.domain.apiusecase.returns.BradeFenOrderApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.placereturnorder.BradeFenOrderViewModel

class BradeFenOrderLambda(
    private val viewModel: BradeFenOrderViewModel,
    private val params: BradeFenOrderApiUseCase.Params,
) : suspend () -> Unit {
    override suspend operator fun invoke() =
        viewModel.bradeFenOrderUseCase.execute(params).collect {
            when (it) {
                is ApiResult.Error -> viewModel.eventFlow.send(ShowToastEvent(it.message))
                is ApiResult.Loading -> viewModel.eventFlow.send(LoadingState(it.loading))
                is ApiResult.Success -> {
                    // On success the data goes out as a toast event first and the completion event
                    // second, so both are always sent in that order.
                    viewModel.eventFlow.send(ShowToastEvent(it.data))
                    viewModel.eventFlow.send(CompletionEvent)
                }
            }

        }
}
