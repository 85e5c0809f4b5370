/*
 * Runs the update use case with the stored params and passes each emitted value to a
 * StateReplayCollector bound to the view model.
 */
package velralio

import com.jallatro.domain.apiusecase.drabevex.UpdateDayZaltaRoApiUseCase
import com.jallatro.velralio.VelraLioViewModel

class UpdateDayZaltaRoLambda(
    private val viewModel: VelraLioViewModel,
    private val params: UpdateDayZaltaRoApiUseCase.Params
) : suspend () -> Unit {

    override suspend operator fun invoke() = viewModel.updateDayZaltaRoUseCase.execute(params)
        .collect(StateReplayCollector(viewModel))

}
