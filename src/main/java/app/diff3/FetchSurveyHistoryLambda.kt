/*
 * Runs the view model's survey history use case with the given params and hands each emitted
 * result to MrtSurveyResultCollector.
 */
package app.diff3

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyHistoryApiUseCase
import com.jallatro.mrtsurvey.MrtSurveyViewModel

suspend fun fetchSurveyHistoryLambda(
    mrtSurveyViewModel: MrtSurveyViewModel,
    fetchSurveyHistoryApiUseCaseParams: FetchSurveyHistoryApiUseCase.Params
) {
    // Suspends until the use case's flow completes, with a fresh collector per call.
    mrtSurveyViewModel.surveyHistoryUseCase.execute(fetchSurveyHistoryApiUseCaseParams)
        .collect(MrtSurveyResultCollector(mrtSurveyViewModel))
}
