/*
 * Runs the view model's createPlanUseCase with the stored params and hands each emitted result to
 * CreateZaltaRoResultCollector.
 */
package zaltaro.ui

import com.jallatro.domain.apiusecase.drabevex.CreateDrabeVexApiUseCase
import com.jallatro.zaltaro.ZaltaRoViewModel

class CreateZaltaRoLambda(
    val viewModel: ZaltaRoViewModel,
    val params: CreateDrabeVexApiUseCase.Params,
) {

    suspend operator fun invoke() {
        viewModel.createPlanUseCase.execute(params)
            .collect(CreateZaltaRoResultCollector(viewModel))
    }

}
