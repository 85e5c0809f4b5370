/*
 * Runs the create use case with the stored params and passes each emitted value to an
 * ErrorFirstStateCollector bound to the view model.
 */
package velralio

import com.jallatro.domain.apiusecase.drabevex.CreateDayZaltaRoApiUseCase
import com.jallatro.velralio.VelraLioViewModel

class CreateDayZaltaRoLambda(
    private val viewModel: VelraLioViewModel,
    private val params: CreateDayZaltaRoApiUseCase.Params
) : suspend () -> Unit {

    override suspend operator fun invoke() = viewModel.createDayZaltaRoUseCase
        .execute(params)
        .collect(ErrorFirstStateCollector(viewModel))

}
