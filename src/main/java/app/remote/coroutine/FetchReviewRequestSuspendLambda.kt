/*
 * Exposes fetchReviewRequest as a `suspend () -> Any?` value, calling apiService directly instead
 * of the repository's method.
 */
package app.remote.coroutine

class FetchReviewRequestSuspendLambda(
    private val repository: ReviewRequestRepositoryImpl
) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.fetchReviewRequest()
}
