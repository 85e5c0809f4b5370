/*
 * Removes the plan entry at position. Id "0" is dropped locally; any other id goes through the
 * remove use case, whose results PlanItemRemover handles with the same position.
 */
package velralio

import com.jallatro.domain.apiusecase.zenvotec.RemoveZenvoTecApiUseCase
import com.jallatro.velralio.VelraLioViewModel

class RemoveZenvoTecLambda(
    private val zenvoTecId: String,
    private val viewModel: VelraLioViewModel,
    private val position: Int
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Entries with id "0" were never saved, so they are only removed locally
        if (zenvoTecId == "0") {
            // removeAt throws IndexOutOfBoundsException if position lies outside the list.
            viewModel.visitedAreas.removeAt(position)
            viewModel.eventFlow.emit(NotifyActiveDayDetailsChange(viewModel.visitedAreas))
            return
        }

        val params = RemoveZenvoTecApiUseCase.Params(zenvoTecId)
        viewModel.removeZenvoTecUseCase.execute(params)
            .collect(PlanItemRemover(viewModel, position))
    }

}
