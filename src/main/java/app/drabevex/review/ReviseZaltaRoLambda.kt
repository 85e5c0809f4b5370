/*
 * Runs the view model's revise use case for id and collects its results with
 * SuccessMessageCollector.
 */
package app.drabevex.review

import app.flow.Collector
import com.jallatro.domain.apiusecase.drabevex.ReviseZaltaRoApiUseCase
import com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel

suspend fun ReviseZaltaRoLambda(viewModel: GalteRioDetailsViewModel, id: String) {
    ((viewModel.reviseUseCase.execute(ReviseZaltaRoApiUseCase.Params(id)))).collect(SuccessMessageCollector(viewModel))
}
