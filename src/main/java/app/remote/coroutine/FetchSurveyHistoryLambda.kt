/*
 * Wraps getSurveyHistory as a suspend function object, passing the params' startDate, endDate and
 * saId by position, so their order must match the API signature.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyHistoryApiUseCase

class FetchSurveyHistoryLambda(private val owner: RxReportRepositoryImpl, private val params: FetchSurveyHistoryApiUseCase.Params) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.apiService.getSurveyHistory(params.startDate, params.endDate, params.saId)
    }
}
