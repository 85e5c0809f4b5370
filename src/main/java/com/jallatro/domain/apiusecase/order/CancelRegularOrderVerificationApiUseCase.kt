/*
 * Wraps the verification step for cancelling a regular order: execute forwards its Params, which
 * holds just the order id, to OrderRepository.cancelRegularOrderVerification and returns that flow
 * of string results without change.
 */
package com.jallatro.domain.apiusecase.order

import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class CancelRegularOrderVerificationApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<CancelRegularOrderVerificationApiUseCase.Params, String> {

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.cancelRegularOrderVerification(params) as Flow<ApiResult<String>>
    }

    data class Params(val orderId: String)
}
