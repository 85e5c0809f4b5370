package app.remote.coroutine

class FetchRegularOrderHistoryContinuation(
    private val repository: RegularOrderRepositoryImpl
) {
    /**
     * Passes null to fetchRegularOrderHistory, since this class keeps no params.
     */
    suspend fun resume() = (repository::fetchRegularOrderHistory as suspend (Any?) -> Any?)(null)
}
