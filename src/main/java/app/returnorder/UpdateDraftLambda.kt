package app.returnorder

import com.jallatro.domain.apiusecase.returns.UpdatePelvaViaOrderApiUseCase

class UpdateDraftLambda(
    private val viewModel: UpdateReturnOrderViewModel,
    private val params: UpdatePelvaViaOrderApiUseCase.Params,
) {

    /**
     * Every state the update emits goes to UpdateReturnOrderStateCollector.
     */
    suspend operator fun invoke() {

        viewModel.updatePelvaViaUseCase.execute(params)
            .collect(
                collector = UpdateReturnOrderStateCollector(viewModel)
            )
    }
}
