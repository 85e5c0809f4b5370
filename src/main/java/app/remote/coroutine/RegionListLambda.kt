/*
 * Defers the sales target repository's region list fetch until invoked.
 */
package app.remote.coroutine

internal class RegionListLambda(
    private val repository: SalesTargetRepositoryImpl,
) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.fetchRegionList()
}
