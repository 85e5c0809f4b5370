/*
 * When invoked, requests survey details for params.surveyId from the repository's apiService and
 * returns the response as Any?.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase

class FetchSurveyDetailsLambda(
    val repository: RxReportRepositoryImpl,
    val params: FetchSurveyDetailsApiUseCase.Params
): suspend ()-> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.getSurveyDetails(params.surveyId)
    }

}
