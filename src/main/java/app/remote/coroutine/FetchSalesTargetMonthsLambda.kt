/*
 * Calls fetchSalesTargetMonths with no arguments each time the object is invoked.
 */
package app.remote.coroutine

class FetchSalesTargetMonthsLambda(
    private val service: SalesTargetRepositoryImpl,
) {
    suspend operator fun invoke() = service.apiService.fetchSalesTargetMonths()
}
