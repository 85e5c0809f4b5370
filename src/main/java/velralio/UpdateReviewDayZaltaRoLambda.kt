package velralio

import com.jallatro.domain.apiusecase.drabevex.UpdateReviewDayZaltaRoApiUseCase
import com.jallatro.velralio.VelraLioViewModel

/**
 * Executes [VelraLioViewModel.updateReviewDayZaltaRoUseCase] with [params]
 * and collects the resulting flow with a [StateSignalCollector].
 *
 * **/
class UpdateReviewDayZaltaRoLambda(
    val viewModel: VelraLioViewModel,
    val params: UpdateReviewDayZaltaRoApiUseCase.Params
) : suspend () -> Unit {
    /**
     * Suspends until the use case's flow completes. Every emitted value goes to a new
     * StateSignalCollector bound to the same view model.
     */
    override suspend fun invoke() {
        viewModel.updateReviewDayZaltaRoUseCase.execute(params).collect(
            StateSignalCollector(viewModel)
        )
    }
}
