/*
 * Suspend function object that fetches the customer list for payment and sends its stored
 * customerId as the territoryId argument.
 */
package app.remote.coroutine

class CustomerApiCallLambda(
    private val dataSource: CustomerRepositoryImpl,
    private val customerId: String?
) : suspend () -> Any? {
    override suspend operator fun invoke() = dataSource.apiService.fetchCustomerListForPayment(
        territoryId = customerId
    )
}
