/*
 * Hands a customer id, wrapped in Params, to the repository's profile fetch. It returns that flow
 * recast to a single-profile result, adding no validation or mapping.
 */
package com.jallatro.domain.apiusecase.customer

import app.flow.Collector

import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.customer.CustomerProfileApiEntity

import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchCustomerProfileApiUseCase @Inject constructor(
    private val repository: CustomerRepository
) : ApiUseCaseParams<FetchCustomerProfileApiUseCase.Params, CustomerProfileApiEntity> {
    data class Params(
        val customerId: String
    )

    /**
     * The cast changes only the static type, so the flow and its emissions come straight from the
     * repository.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<CustomerProfileApiEntity>> {
        return repository.fetchCustomerProfile(params) as Flow<ApiResult<CustomerProfileApiEntity>>
    }
}
