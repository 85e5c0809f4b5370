package app.remote.coroutine

/**
 * Takes no arguments, so every invocation repeats the same employee-list request.
 */
internal class FetchEmployeeListLambda(
    private val repository: HelperRepositoryImpl
) : suspend () -> List<Employee> {
    override suspend fun invoke(): List<Employee> =
        repository.apiService.fetchEmployeeList()
}
