/*
 * Fetches return order history with no input, delegating to ReturnRepository and returning its
 * flow of ApiResult lists of ReturnOrderHistoryApiEntity.
 */
package com.jallatro.domain.apiusecase.returns

import com.jallatro.domain.repository.remote.ReturnRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.returns.ReturnOrderHistoryApiEntity
import javax.inject.Inject
import result.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchReturnOrderHistory @Inject constructor(
    private val repository: ReturnRepository
) : ApiUseCaseNonParams<List<ReturnOrderHistoryApiEntity>> {
    /**
     * Generic arguments are erased at runtime, so this cast verifies only that a Flow came back;
     * element types are not checked here.
     */
    override suspend fun execute(): Flow<ApiResult<List<ReturnOrderHistoryApiEntity>>> {
        return repository.fetchReturnOrderHistory() as Flow<ApiResult<List<ReturnOrderHistoryApiEntity>>>
    }
}
