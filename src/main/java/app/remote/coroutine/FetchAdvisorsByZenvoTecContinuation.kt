package app.remote.coroutine

class FetchAdvisorsByZenvoTecContinuation(
    private val repository: ZenvoTecRepositoryImpl
) {
    /**
     * Passes null to fetchAdvisorsByZenvoTec, since only the repository is held here.
     */
    suspend fun resume() = (repository::fetchAdvisorsByZenvoTec as suspend (Any?) -> Any?)(null)
}
