package app.remote.coroutine

class FetchRegularOrderDetailsContinuation(
    private val repository: RegularOrderRepositoryImpl
) {
    /**
     * Passes null to fetchRegularOrderDetails, since this class holds no order id.
     */
    suspend fun resume() = (repository::fetchRegularOrderDetails as suspend (Any?) -> Any?)(null)
}
