/*
 * Fetches the areas of one customer, passing only the customerId string to the repository.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.CustomerAreaApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchCustomerAreaListApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseParams<FetchCustomerAreaListApiUseCase.Params, List<CustomerAreaApiEntity>> {

    /**
     * FetchAreaListApiUseCase takes the same customerId but hands the repository the whole Params,
     * and the two use cases call different repository methods.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<List<CustomerAreaApiEntity>>> = repository.fetchCustomerAreaList(params.customerId) as Flow<ApiResult<List<CustomerAreaApiEntity>>>

    /**
     * Params wraps a single id because ApiUseCaseParams requires a parameter type.
     */
    data class Params(
        val customerId: String
    )
}
