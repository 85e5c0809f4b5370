/*
 * Invoke calls fetchEmployeeList on the repository's service, with no arguments and an untyped
 * result.
 */
package app.remote.coroutine

internal class FetchEmployeeListLambda(
    private val repository: HelperRepositoryImpl
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.apiService.fetchEmployeeList()
}
