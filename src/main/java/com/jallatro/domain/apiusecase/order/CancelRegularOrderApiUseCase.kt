/*
 * Wraps the request to cancel a regular order: execute passes the whole Params, which carries only
 * the order id, to OrderRepository.cancelRegularOrder and returns the resulting flow of string
 * results as is.
 */
package com.jallatro.domain.apiusecase.order

import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class CancelRegularOrderApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<CancelRegularOrderApiUseCase.Params, String> {

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.cancelRegularOrder(params) as Flow<ApiResult<String>>
    }

    data class Params(val orderId: String)
}
