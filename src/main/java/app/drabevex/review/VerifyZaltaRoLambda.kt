/*
 * Runs the verify use case for id and collects its results with SuccessMessageCollectorAlt, unlike
 * revise, which uses SuccessMessageCollector.
 */
package app.drabevex.review

import app.flow.Collector
import com.jallatro.domain.apiusecase.drabevex.VerifyZaltaRoApiUseCase
import com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel

suspend fun VerifyZaltaRoLambda(viewModel: GalteRioDetailsViewModel, id: String) {
    ((viewModel.verifyUseCase.execute(VerifyZaltaRoApiUseCase.Params(id)))).collect(SuccessMessageCollectorAlt(viewModel))
}
