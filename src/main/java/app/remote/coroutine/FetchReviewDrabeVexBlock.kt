/*
 * Calls fetchReviewDrabeVex on the repository's API service each time it is invoked, and can be
 * used as a suspend function.
 */
package app.remote.coroutine

class FetchReviewDrabeVexBlock(private val repository: DrabeVexRepositoryImpl) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.fetchReviewDrabeVex()
}
