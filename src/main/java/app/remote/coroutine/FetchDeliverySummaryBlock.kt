/*
 * Fetches the delivery summary from the home repository's API service each time it is invoked.
 */
package app.remote.coroutine

class FetchDeliverySummaryBlock(
    private val repository: HomeRepositoryImpl
) {
    suspend operator fun invoke() = repository.apiService.fetchDeliverySummary()
}
