/*
 * Runs the remove use case with its stored params, suspending while a new RemoveRxResultCollector
 * handles each emitted result.
 */
package app.dravefen

import com.jallatro.domain.apiusecase.rxreport.RemoveRxApiUseCase
import com.jallatro.dravefen.DraveFenViewModel

class RemoveRxAction2(
    private val viewModel: DraveFenViewModel,
    private val params: RemoveRxApiUseCase.Params
) {
    suspend operator fun invoke() {
        viewModel.removeRxUseCase.execute(params)
            .collect(RemoveRxResultCollector(viewModel))
    }
}
