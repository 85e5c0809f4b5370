package app.remote.coroutine

import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase

internal class FetchAdvisorsByZenvoTecLambda(
    private val repository: ZenvoTecRepositoryImpl,
    private val params: FetchAdvisorsByZenvoTecApiUseCase.Params
) : suspend () -> Response<List<Advisor>> {
    /**
     * Returns the Response wrapper unchanged; of params, only salesAreaId is sent.
     */
    override suspend fun invoke(): Response<List<Advisor>> =
        repository.apiService.fetchAdvisorListUnderSalesArea(params.salesAreaId)
}
