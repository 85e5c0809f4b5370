/*
 * Loads the details of one return order by id. Each ApiResult holds a single
 * ReturnOrderDetailApiEntity, unlike the pending and history use cases, which return lists.
 */
package com.jallatro.domain.apiusecase.returns

import com.jallatro.domain.repository.remote.ReturnRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.returns.ReturnOrderDetailApiEntity
import javax.inject.Inject
import result.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchReturnOrderDetailsApiUseCase @Inject constructor(
    private val repository: ReturnRepository
) : ApiUseCaseParams<FetchReturnOrderDetailsApiUseCase.Params, ReturnOrderDetailApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<ReturnOrderDetailApiEntity>> {
        return repository.fetchReturnOrderDetails(params) as Flow<ApiResult<ReturnOrderDetailApiEntity>>
    }
    /**
     * Holds the order id, which is forwarded unchanged to fetchReturnOrderDetails inside this
     * Params object.
     */
    data class Params(val id: String)
}
