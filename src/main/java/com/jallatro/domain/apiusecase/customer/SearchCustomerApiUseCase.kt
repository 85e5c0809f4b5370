/*
 * Runs a customer keyword search through the repository and returns its Flow, typed as results of
 * a CustomerApiEntity list.
 */
package com.jallatro.domain.apiusecase.customer

import app.flow.Collector
import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.customer.CustomerApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class SearchCustomerApiUseCase @Inject constructor(
    private val repository: CustomerRepository
) : ApiUseCaseParams<SearchCustomerApiUseCase.Params, List<CustomerApiEntity>> {

    data class Params(
        val searchKeyword: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<List<CustomerApiEntity>>> {
        /**
         * The whole Params object goes to the repository, not just the keyword. Because of
         * erasure, the cast checks only that a Flow came back.
         */
        return repository.searchCustomer(params) as Flow<ApiResult<List<CustomerApiEntity>>>
    }
}
