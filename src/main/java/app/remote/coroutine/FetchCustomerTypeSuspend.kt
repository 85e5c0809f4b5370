package app.remote.coroutine

internal class FetchCustomerTypeSuspend(private val customerRepository: CustomerRepositoryImpl){
    /**
     * Takes no parameters, so every invoke makes the same fetchCustomerType call.
     */
    suspend operator fun invoke() = customerRepository.apiService.fetchCustomerType()
}
