/*
 * Looks up the pending regular order for a single customer: execute passes Params, which holds the
 * customer id, to OrderRepository.fetchPendingRegularOrderForCustomer and returns that flow of
 * results unchanged.
 */
package com.jallatro.domain.apiusecase.order

import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.order.CustomerPendingOrderApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchPendingRegularOrderForCustomerApiUseCase @Inject constructor(
   private val repository: OrderRepository
) : ApiUseCaseParams<FetchPendingRegularOrderForCustomerApiUseCase.Params, CustomerPendingOrderApiEntity> {

    override suspend fun execute(params: Params): Flow<ApiResult<CustomerPendingOrderApiEntity>> {
        // The cast changes only the declared type, so nothing inside the flow is converted or
        // mapped here.
        return repository.fetchPendingRegularOrderForCustomer(params) as Flow<ApiResult<CustomerPendingOrderApiEntity>>
    }

    data class Params(val customerId: String)
}
