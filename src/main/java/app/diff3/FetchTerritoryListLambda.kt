/*
 * Runs the territory list use case, routing each result through SurveyListResultHandler until
 * completion.
 */
package app.diff3

import com.jallatro.mrtsurvey.MrtSurveyViewModel

suspend fun fetchTerritoryListLambda(mrtSurveyViewModel: MrtSurveyViewModel) {
    mrtSurveyViewModel.territoryListUseCase.execute()
        .collect(SurveyListResultHandler(mrtSurveyViewModel))
}
