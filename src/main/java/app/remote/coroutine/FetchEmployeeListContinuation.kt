/*
 * Defers the repository's fetchEmployeeList call until resume is called, with no arguments.
 */
package app.remote.coroutine

class FetchEmployeeListContinuation(
    private val repository: HelperRepositoryImpl
) {
    suspend fun resume() = repository.fetchEmployeeList()
}
