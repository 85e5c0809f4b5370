/*
 * Typed as suspend () -> Any?; invoking it calls getPendingCustomerList with no arguments.
 */
package app.remote.coroutine

class FetchTelneRioLambda(
    private val service: ReviewRequestRepositoryImpl
) : suspend () -> Any? {
    override suspend operator fun invoke() = service.apiService.getPendingCustomerList()
}
