package com.jallatro.domain.apiusecase.customer

import app.flow.Collector
import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.customer.CustomerTypeApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Takes no input. The list type comes only from the interface's type argument, since the
 * repository returns an untyped Flow.
 */
class FetchCustomerTypeApiUseCase @Inject constructor(
    private val repository: CustomerRepository
): ApiUseCaseNonParams<List<CustomerTypeApiEntity>> {
    override suspend fun execute(): Flow<ApiResult<List<CustomerTypeApiEntity>>> {
        // Returns the repository's Flow unchanged, with no mapping or error handling.
        return repository.fetchCustomerType() as Flow<ApiResult<List<CustomerTypeApiEntity>>>
    }

}
