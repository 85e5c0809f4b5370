package app.remote.coroutine

class UpdateSalesTargetContinuation(
    private val repository: SalesTargetRepositoryImpl
) {
    /**
     * Passes null to updateSalesTarget, since this class keeps no params.
     */
    suspend fun resume() = (repository::updateSalesTarget as suspend (Any?) -> Any?)(null)
}
