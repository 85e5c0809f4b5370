/*
 * Forwards the whole Params, filters plus page and size, to the repository's customer-list fetch.
 * It returns that flow recast to list results and adds no validation or mapping.
 */
package com.jallatro.domain.apiusecase.customer

import app.flow.Collector

import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.customer.CustomerApiEntity

import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchCustomerListApiUseCase @Inject constructor(
    private val repository: CustomerRepository
) : ApiUseCaseParams<FetchCustomerListApiUseCase.Params, List<CustomerApiEntity>> {
    /**
     * The three filters default to null, while page and size must be given. Execute does not check
     * their ranges, so the repository receives them exactly as passed.
     */
    data class Params(
        val customerType: String? = null,
        val creditFlag: String? = null,
        val customerVerification: String? = null,
        val page: Int,
        val size: Int,
    )

    override suspend fun execute(params: Params): Flow<ApiResult<List<CustomerApiEntity>>> {
        return repository.fetchCustomerList(params) as Flow<ApiResult<List<CustomerApiEntity>>>
    }
}
