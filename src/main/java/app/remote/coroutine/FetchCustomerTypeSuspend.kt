/*
 * Wraps the customer-type API call as a no-argument suspending function returning Any?.
 */
package app.remote.coroutine

internal class FetchCustomerTypeSuspend(private val customerRepository: CustomerRepositoryImpl) : suspend () -> Any?{
    override suspend operator fun invoke() = customerRepository.apiService.fetchCustomerType()
}
