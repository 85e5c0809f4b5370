/*
 * Wraps the API service's fetchCustomerUpdateRequest call as a parameterless suspend function
 * returning Any?.
 */
package app.remote.coroutine

class FetchCustomerUpdateRequestLambda(
    private val repository: ReviewRequestRepositoryImpl
) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.fetchCustomerUpdateRequest()
}
