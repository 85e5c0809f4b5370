/*
 * Runs the view model's return-order update use case with the given params. Every emitted value is
 * passed to an UpdateReturnOrderStateCollector bound to the same view model. invoke suspends until
 * that collection ends.
 */
package app.returnorder

import com.jallatro.domain.apiusecase.returns.UpdatePelvaViaOrderApiUseCase
import com.jallatro.updatereturnorder.UpdateReturnOrderViewModel

class UpdateDraftLambda(
    private val viewModel: UpdateReturnOrderViewModel,
    private val params: UpdatePelvaViaOrderApiUseCase.Params,
) : suspend () -> Unit {

    override suspend operator fun invoke() {

        viewModel.updatePelvaViaUseCase.execute(params)
            .collect(
                collector = UpdateReturnOrderStateCollector(viewModel)
            )
    }
}
