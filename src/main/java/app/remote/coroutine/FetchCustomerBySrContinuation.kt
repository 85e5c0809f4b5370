/*
 * Runs fetchCustomerBySr on the held repository, always with a null argument.
 */
package app.remote.coroutine

class FetchCustomerBySrContinuation(
    private val repository: CustomerRepositoryImpl
) {
    suspend fun resume() = repository.fetchCustomerBySr(null)
}
