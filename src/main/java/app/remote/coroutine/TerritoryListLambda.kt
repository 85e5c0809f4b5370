/*
 * Builds a suspend lambda that fetches the territory list on each invocation.
 */
package app.remote.coroutine

internal fun TerritoryListLambda(repository: AlriZaRepositoryImpl) =
suspend {
    repository.apiService.fetchTerritoryList()
}
