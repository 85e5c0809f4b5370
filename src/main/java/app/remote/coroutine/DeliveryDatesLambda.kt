/*
 * Callable wrapper that asks HelperRepositoryImpl's apiService for the estimated delivery dates of
 * area input.
 */
package app.remote.coroutine

class DeliveryDatesLambda(
    private val dataSource: HelperRepositoryImpl,
    private val input: String
) {
    suspend operator fun invoke() = dataSource.apiService.fetchEstimatedDeliveryDates(
        areaId = input
    )
}
