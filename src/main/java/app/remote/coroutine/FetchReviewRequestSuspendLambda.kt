package app.remote.coroutine

class FetchReviewRequestSuspendLambda(
    private val repository: ReviewRequestRepositoryImpl
) {
    /**
     * Calls apiService directly, while FetchReviewRequestContinuation goes through the repository.
     */
    suspend operator fun invoke() = repository.apiService.fetchReviewRequest()
}
