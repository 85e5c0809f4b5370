/*
 * Fetches the details of one regular order: execute forwards Params, which carries only the order
 * id, to OrderRepository.fetchRegularOrderDetails and returns that flow of results unchanged.
 */
package com.jallatro.domain.apiusecase.order

import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.order.RegularOrderDetailsApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchRegularOrderDetailsApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<FetchRegularOrderDetailsApiUseCase.Params, RegularOrderDetailsApiEntity> {

    override suspend fun execute(params: Params): Flow<ApiResult<RegularOrderDetailsApiEntity>> {
        return repository.fetchRegularOrderDetails(params) as Flow<ApiResult<RegularOrderDetailsApiEntity>>
    }

    /**
     * As a data class, two Params with the same orderId compare equal and share a hash code.
     */
    data class Params(val orderId: String)
}
