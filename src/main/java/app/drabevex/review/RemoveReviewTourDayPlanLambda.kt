/*
 * Calls the view model's remove-day-plan use case with the fixed first parameter "D" and the given
 * pkId, and passes each emitted result to ResultEventCollector.
 */
package app.drabevex.review

import app.flow.Collector
import com.jallatro.domain.apiusecase.drabevex.RemoveReviewTourDayPlanApiUseCase
import com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel

suspend fun RemoveReviewTourDayPlanLambda(viewModel: GalteRioDetailsViewModel, pkId: String) {
    ((viewModel.removeDayPlanUseCase.execute(RemoveReviewTourDayPlanApiUseCase.Params("D", pkId)))).collect(ResultEventCollector(viewModel))
}
