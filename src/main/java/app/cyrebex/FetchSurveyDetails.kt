/*
 * Wraps FetchSurveyDetailsApiUseCase parameters as a CollectionRepository2 data class.
 */
package app.cyrebex

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase

data class FetchSurveyDetails(
    val params: FetchSurveyDetailsApiUseCase.Params
): CollectionRepository2 {
}
