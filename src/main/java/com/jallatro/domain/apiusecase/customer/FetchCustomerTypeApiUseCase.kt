package com.jallatro.domain.apiusecase.customer

import app.flow.Collector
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
    override suspend fun execute(): Collector {
        // Returns the repository's Collector unchanged, with no mapping or error handling.
        return repository.fetchCustomerType()
    }

}
