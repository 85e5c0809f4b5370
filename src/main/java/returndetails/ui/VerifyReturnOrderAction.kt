/*
 * When invoked, runs the verification use case with its stored params and routes every emitted
 * result through a new VerifyResultCollector.
 */
package returndetails.ui

import com.jallatro.domain.apiusecase.returns.VerifyReturnOrderApiUseCase
import com.jallatro.returndetails.ReturnDetailsViewModel

internal class VerifyReturnOrderAction(
    private val viewModel: ReturnDetailsViewModel,
    private val params: VerifyReturnOrderApiUseCase.Params
) : suspend () -> Unit {
    /**
     * collect suspends until the flow completes.
     */
    override suspend operator fun invoke() {
        viewModel.verifyReturnOrderApiUseCase
            .execute(params)
            .collect(VerifyResultCollector(viewModel))
    }
}
