/*
 * An MrtSurveyAction that carries the parameters for fetching survey history.
 */
package app.diff3

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyHistoryApiUseCase

data class FetchMrtSurveyHistory(
    val params: FetchSurveyHistoryApiUseCase.Params
) : MrtSurveyAction
