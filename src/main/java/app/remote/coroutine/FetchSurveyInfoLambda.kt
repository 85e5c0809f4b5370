package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoUnderAdvisorApiUseCase

/** Remote call that fetches survey info for an advisor. */
class FetchSurveyInfoLambda(
    private val repository: RxReportRepositoryImpl,
    private val params: FetchSurveyInfoUnderAdvisorApiUseCase.Params
) : suspend () -> Any? {
    /**
     * Survey id goes first, then advisor id. The result comes back untyped as Any?.
     */
    override suspend fun invoke(): Any? =
        repository.apiService.getSurveyInfoUnderAdvisor(params.surveyId, params.advisorId)
}
