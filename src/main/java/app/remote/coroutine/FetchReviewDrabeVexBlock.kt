package app.remote.coroutine

class FetchReviewDrabeVexBlock(private val repository: DrabeVexRepositoryImpl) {
    /**
     * Suspends until the service responds, so it must run in a coroutine.
     */
    suspend operator fun invoke() = repository.apiService.fetchReviewDrabeVex()
}
