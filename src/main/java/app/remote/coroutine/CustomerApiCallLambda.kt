package app.remote.coroutine

/**
 * Nothing is requested on construction; each invoke() sends a new request.
 */
class CustomerApiCallLambda(
    private val dataSource: CustomerRepository2,
    private val customerId: String
) {
    suspend operator fun invoke() = dataSource.apiService.fetchCustomerListForPayment(
        customerId = customerId
    )
}
