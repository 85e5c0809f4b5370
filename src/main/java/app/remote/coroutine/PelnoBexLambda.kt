/*
 * Wraps the repository's fetchPelnoBex call as a no-argument suspend function.
 */
package app.remote.coroutine

internal class PelnoBexLambda(
    private val repository: AlriZaRepositoryImpl,
) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.fetchPelnoBex()
}
