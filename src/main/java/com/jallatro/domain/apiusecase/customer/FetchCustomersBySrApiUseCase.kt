/*
 * Exposes the customer repository's fetchCustomerBySr call as a use case. execute forwards the
 * optional territory id and returns the repository's Flow, typed as results of a
 * CustomersBySrApiEntity list, with no mapping.
 */
package com.jallatro.domain.apiusecase.customer

import app.flow.Collector
import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.customer.CustomersBySrApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchCustomersBySrApiUseCase @Inject constructor(
    private val repository: CustomerRepository
) : ApiUseCaseParams<FetchCustomersBySrApiUseCase.Param, List<CustomersBySrApiEntity>> {

    /**
     * Param() leaves the id null, and that null is passed to the repository as is.
     */
    data class Param(
        val territoryId: String? = null
    )
    override suspend fun execute(params: Param): Flow<ApiResult<List<CustomersBySrApiEntity>>> {
        return repository.fetchCustomerBySr(params.territoryId) as Flow<ApiResult<List<CustomersBySrApiEntity>>>

    }
}
