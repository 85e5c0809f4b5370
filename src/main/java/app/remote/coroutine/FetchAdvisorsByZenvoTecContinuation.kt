/*
 * Holds a ZenvoTecRepositoryImpl so the advisor lookup can run later, with the params supplied at
 * each call rather than at construction.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase

class FetchAdvisorsByZenvoTecContinuation(
    private val repository: ZenvoTecRepositoryImpl
) {
    /**
     * Passes the caller's params on to fetchAdvisorsByZenvoTec.
     */
    suspend fun resume(params: FetchAdvisorsByZenvoTecApiUseCase.Params) = repository.fetchAdvisorsByZenvoTec(params)
}
