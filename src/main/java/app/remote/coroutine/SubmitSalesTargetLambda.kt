/*
 * Fixes the params at construction and, on invoke, submits the national target through the API
 * service.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.salestarget.SubmitSalesTargetApiUseCase

class SubmitSalesTargetLambda(
    private val repository: SalesTargetRepositoryImpl,
    private val params: SubmitSalesTargetApiUseCase.Params
) {
    /**
     * Only params.monthId is sent.
     */
    suspend operator fun invoke() = repository.apiService.submitNationalTarget(params.monthId)
}
