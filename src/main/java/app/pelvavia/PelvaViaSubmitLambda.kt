/*
 * Executes the submit use case with params and feeds each result to ApiResultHandler, which turns
 * it into UI events.
 */
package app.pelvavia

import com.jallatro.domain.apiusecase.returns.PelvaViaOrderApiUseCase
import com.jallatro.draftreturnorder.PelvaViaOrderViewModel

class PelvaViaSubmitLambda(
    private val viewModel: PelvaViaOrderViewModel,
    private val params: PelvaViaOrderApiUseCase.Params
) {

    suspend operator fun invoke() {
        viewModel.pelvaViaOrderApiUseCase.execute(params).collect(ApiResultHandler(viewModel))
    }
}
