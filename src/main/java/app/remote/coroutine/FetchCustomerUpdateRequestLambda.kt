package app.remote.coroutine

class FetchCustomerUpdateRequestLambda(
    private val repository: ReviewRequestRepositoryImpl
) {
    /**
     * Takes no arguments and goes to apiService rather than a repository method.
     */
    suspend operator fun invoke() = repository.apiService.fetchCustomerUpdateRequest()
}
