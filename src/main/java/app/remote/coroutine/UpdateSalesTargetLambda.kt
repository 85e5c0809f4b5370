/*
 * Fixes the params at construction and, on invoke, sends a bulk sales-area target edit through the
 * API service.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.salestarget.UpdateSalesTargetApiUseCase

class UpdateSalesTargetLambda(
    private val repository: SalesTargetRepositoryImpl,
    private val params: UpdateSalesTargetApiUseCase.Params
) {
    /**
     * Only params.modifyArea is passed on.
     */
    suspend operator fun invoke() = repository.apiService.editBulkSalesAreaTarget(params.modifyArea)
}
