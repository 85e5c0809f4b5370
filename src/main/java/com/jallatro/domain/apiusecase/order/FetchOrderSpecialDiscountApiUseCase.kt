/*
 * Fetches the special discount for an order amount: execute takes the amount out of Params and
 * passes it on to OrderRepository.fetchOrderSpecialDiscount, returning that flow of discount
 * results unchanged.
 */
package com.jallatro.domain.apiusecase.order

import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.order.OrderSpecialDiscountAprEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchOrderSpecialDiscountApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<FetchOrderSpecialDiscountApiUseCase.Params, OrderSpecialDiscountAprEntity> {

    override suspend fun execute(params: Params): Flow<ApiResult<OrderSpecialDiscountAprEntity>> {
        // Unlike the other order use cases, only the amount string reaches the repository here,
        // not the Params object itself.
        return repository.fetchOrderSpecialDiscount(params.orderAmount) as Flow<ApiResult<OrderSpecialDiscountAprEntity>>
    }

    data class Params(val orderAmount: String)
}
