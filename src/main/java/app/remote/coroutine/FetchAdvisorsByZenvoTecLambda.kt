/*
 * Packages the advisor-list request as an object usable wherever a suspend () ->
 * Response<AdvisorListApiResponse> is expected, holding the repository and params until invoked.
 */
package app.remote.coroutine

import com.jallatro.apiresponse.zenvotec.AdvisorListApiResponse
import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import retrofit2.Response

internal class FetchAdvisorsByZenvoTecLambda(
    private val repository: ZenvoTecRepositoryImpl,
    private val params: FetchAdvisorsByZenvoTecApiUseCase.Params
) : suspend () -> Response<AdvisorListApiResponse> {
    /**
     * Only salesAreaId is read from params.
     */
    override suspend fun invoke(): Response<AdvisorListApiResponse> =
        repository.apiService.fetchAdvisorListUnderSalesArea(params.salesAreaId)
}
