/*
 * Takes a bare customerId rather than a params object, and each invoke sends sendPelneRioRequest
 * for it.
 */
package app.remote.coroutine

class SendPelneRioRequestSuspendLambda(
    private val repository: CustomerRepositoryImpl,
    private val customerId: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.sendPelneRioRequest(customerId)
    }
}
