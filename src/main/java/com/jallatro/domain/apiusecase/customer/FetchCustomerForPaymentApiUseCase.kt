/*
 * Passes only the optional territory id from Param to the repository's customer-for-payment fetch.
 * It returns that flow recast to a list result, with no checks of its own.
 */
package com.jallatro.domain.apiusecase.customer

import app.flow.Collector

import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.customer.CustomerForPaymentApiEntity

import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchCustomerForPaymentApiUseCase @Inject constructor(
    private val repository: CustomerRepository
) : ApiUseCaseParams<FetchCustomerForPaymentApiUseCase.Param, List<CustomerForPaymentApiEntity>> {
    /**
     * territoryId defaults to null, and execute forwards that null unchanged to the repository.
     */
    data class Param(
        val territoryId: String? = null,
    )

    override suspend fun execute(params: Param): Flow<ApiResult<List<CustomerForPaymentApiEntity>>> {
        return repository.fetchCustomerForPayment(params.territoryId) as Flow<ApiResult<List<CustomerForPaymentApiEntity>>>
    }
}
