/*
 * Invoke passes the nullable sales-rep id unchanged, null included, to fetchCustomerBySr on the
 * repository's service.
 */
package app.remote.coroutine

internal class FetchCustomerBySrLambda(
    private val repository: CustomerRepositoryImpl,
    private val salesRepId: String?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.apiService.fetchCustomerBySr(salesRepId)
}
