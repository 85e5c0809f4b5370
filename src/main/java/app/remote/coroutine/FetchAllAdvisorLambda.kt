/*
 * Callable wrapper that calls fetchAllAdvisor on ZenvoTecRepositoryImpl's apiService with no
 * arguments.
 */
package app.remote.coroutine

class FetchAllAdvisorLambda(
    private val dataSource: ZenvoTecRepositoryImpl,
) {
    suspend operator fun invoke() = dataSource.apiService.fetchAllAdvisor()
}
