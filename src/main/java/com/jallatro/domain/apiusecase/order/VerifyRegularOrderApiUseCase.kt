/*
 * Verifies a single regular order by passing its id to the injected OrderRepository and returning
 * the stream produced there.
 */
package com.jallatro.domain.apiusecase.order

import app.flow.Collector
import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class VerifyRegularOrderApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<VerifyRegularOrderApiUseCase.Params, String> {

    /**
     * Params go through untouched, with the result cast to Flow<ApiResult<String>>.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.verifyRegularOrder(params) as Flow<ApiResult<String>>

    /**
     * Only the order id is needed, and it is kept as a plain String.
     */
    data class Params(
        val orderId: String
    )
}
