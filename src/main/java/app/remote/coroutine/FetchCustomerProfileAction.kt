/*
 * Requests a customer profile by passing only params.customerId to the repository's API service.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.customer.FetchCustomerProfileApiUseCase

suspend fun FetchCustomerProfileAction(repository: CustomerRepositoryImpl, params: FetchCustomerProfileApiUseCase.Params) = repository.apiService.fetchCustomerProfile(params.customerId)
