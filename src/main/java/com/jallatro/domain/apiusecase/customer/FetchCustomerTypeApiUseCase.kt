package com.jallatro.domain.apiusecase.customer

import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.customer.CustomerTypeApiEntity
import javax.inject.Inject

/**
 * Takes no input. The list type comes only from the interface's type argument, since execute
 * returns an untyped Collector.
 */
class FetchCustomerTypeApiUseCase @Inject constructor(
    private val repository: CustomerRepository
): ApiUseCaseNonParams<List<CustomerTypeApiEntity>> {
    override suspend fun execute(): Flow<ApiResult<List<CustomerTypeApiEntity>>> {
        // Returns the repository's Collector unchanged, with no mapping or error handling.
        return repository.fetchCustomerType() as Flow<ApiResult<List<CustomerTypeApiEntity>>>
    }

}
