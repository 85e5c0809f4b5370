/*
 * Wraps the repository's blood group fetch as a no-argument suspend function.
 */
package app.remote.coroutine

internal class BloodGroupLambda(
    private val repository: HelperRepositoryImpl,
) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.fetchBloodGroup()
}
