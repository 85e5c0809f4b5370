/*
 * Forwards the constructor's input string unchanged to fetchCustomerAreaList when invoked.
 */
package app.remote.coroutine

class FetchCustomerAreaListLambda(
    private val service: HelperRepositoryImpl,
    private val input: String
) {
    suspend operator fun invoke() = service.apiService.fetchCustomerAreaList(input)
}
