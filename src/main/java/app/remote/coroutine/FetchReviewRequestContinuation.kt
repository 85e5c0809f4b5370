/*
 * Runs the repository's fetchReviewRequest when resume is called, with no arguments.
 */
package app.remote.coroutine

class FetchReviewRequestContinuation(
    private val repository: ReviewRequestRepositoryImpl
) {
    suspend fun resume() = repository.fetchReviewRequest()
}
