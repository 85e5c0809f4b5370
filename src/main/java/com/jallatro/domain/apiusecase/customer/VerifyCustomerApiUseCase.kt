/*
 * Asks the repository to verify one customer by id. Its Flow is returned typed as results of a
 * single VerifyCustomerApiEntity.
 */
package com.jallatro.domain.apiusecase.customer

import app.flow.Collector
import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.customer.VerifyCustomerApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class VerifyCustomerApiUseCase @Inject constructor(
    private val repository: CustomerRepository
) : ApiUseCaseParams<VerifyCustomerApiUseCase.Params, VerifyCustomerApiEntity> {

    data class Params(
        val customerId: String
    )
    override suspend fun execute(params: Params): Flow<ApiResult<VerifyCustomerApiEntity>> {
        /**
         * The Params object is passed whole. The cast is unchecked under erasure, so a value of
         * another type would surface only when a collector reads it.
         */
        return repository.verifyCustomer(params) as Flow<ApiResult<VerifyCustomerApiEntity>>
    }
}
