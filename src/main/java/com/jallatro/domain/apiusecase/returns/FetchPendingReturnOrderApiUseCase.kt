/*
 * Lists pending return orders for a given role, forwarding Params to ReturnRepository and
 * returning its flow of ApiResult values holding PendingReturnOrderApiEntity lists.
 */
package com.jallatro.domain.apiusecase.returns

import com.jallatro.domain.repository.remote.ReturnRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.returns.PendingReturnOrderApiEntity
import javax.inject.Inject
import result.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchPendingReturnOrderApiUseCase @Inject constructor(
    private val repository: ReturnRepository
) : ApiUseCaseParams<FetchPendingReturnOrderApiUseCase.Params, List<PendingReturnOrderApiEntity>> {
    override suspend fun execute(params: Params): Flow<ApiResult<List<PendingReturnOrderApiEntity>>> {
        return repository.fetchPendingReturnOrder(params) as Flow<ApiResult<List<PendingReturnOrderApiEntity>>>
    }
    /**
     * Role is the only input sent. No customer or order id is passed, so the repository decides
     * which orders match that role.
     */
    data class Params(val role: String)
}
