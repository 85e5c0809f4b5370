/*
 * Invoking it calls fetchTerritoryList on the owner's apiService, without arguments.
 */
package app.remote.coroutine

class FetchTerritoryListLambda(private val owner: ZenvoTecRepositoryImpl) {
    suspend operator fun invoke() = owner.apiService.fetchTerritoryList()
}
