package app.remote.coroutine

class FetchElementListContinuation(
    private val repository: HelperRepositoryImpl
) {
    /**
     * Calls the repository method with null rather than an element code.
     */
    suspend fun resume() = (repository::fetchElementListByCode as suspend (Any?) -> Any?)(null)
}
