package app.remote.coroutine

/**
 * Each invoke issues a fresh fetchCustomerBySr call for the fixed salesRepId.
 */
internal class FetchCustomerBySrLambda(
    private val repository: CustomerRepositoryImpl,
    private val salesRepId: String
) : suspend () -> List<Customer> {
    override suspend fun invoke(): List<Customer> =
        repository.apiService.fetchCustomerBySr(salesRepId)
}
