package app.remote.coroutine

class EditZenvoTecContinuation(
    private val repository: ZenvoTecRepositoryImpl
) {
    /**
     * Passes null to editZenvoTec, since this class holds no params object.
     */
    suspend fun resume() = (repository::editZenvoTec as suspend (Any?) -> Any?)(null)
}
