/*
 * Runs the survey list use case, feeding each result to MrtSurveyResultHandler until completion.
 */
package app.diff3

import com.jallatro.mrtsurvey.MrtSurveyViewModel

suspend fun fetchSurveyListLambda(mrtSurveyViewModel: MrtSurveyViewModel) {
    mrtSurveyViewModel.fetchMrtSurveyListUseCase.execute()
        .collect(MrtSurveyResultHandler(mrtSurveyViewModel))
}
