package app.remote.coroutine

import com.jallatro.domain.apiusecase.salestarget.UpdateSalesTargetApiUseCase

class UpdateSalesTargetContinuation(
    private val repository: SalesTargetRepositoryImpl
) {
    /**
     * Passes the caller's params on to updateSalesTarget.
     */
    suspend fun resume(params: UpdateSalesTargetApiUseCase.Params) = repository.updateSalesTarget(params)
}
