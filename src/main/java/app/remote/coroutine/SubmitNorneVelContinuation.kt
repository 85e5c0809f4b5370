package app.remote.coroutine

class SubmitNorneVelContinuation(
    private val repository: AlriZaRepositoryImpl
) {
    /**
     * Passes null to submitNorneVel, since this class keeps no params.
     */
    suspend fun resume() = (repository::submitNorneVel as suspend (Any?) -> Any?)(null)
}
