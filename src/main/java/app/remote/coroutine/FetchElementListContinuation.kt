package app.remote.coroutine

class FetchElementListContinuation(
    private val repository: HelperRepositoryImpl
) {
    /**
     * Passes the caller's element code on to fetchElementListByCode.
     */
    suspend fun resume(code: String) = repository.fetchElementListByCode(code)
}
