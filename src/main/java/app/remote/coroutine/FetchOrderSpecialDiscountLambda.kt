/*
 * Forwards the stored input string unchanged to fetchOrderSpecialDiscount on each invocation.
 */
package app.remote.coroutine

class FetchOrderSpecialDiscountLambda(
    private val service: RegularOrderRepositoryImpl,
    private val input: String
) {
    suspend operator fun invoke() = service.apiService.fetchOrderSpecialDiscount(input)
}
