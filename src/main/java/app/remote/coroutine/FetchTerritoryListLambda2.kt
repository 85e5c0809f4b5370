/*
 * Invoking it calls fetchTerritoryListUnderWareHouse on the repository's apiService.
 */
package app.remote.coroutine

class FetchTerritoryListLambda2(val repository: HelperRepositoryImpl) {

    suspend operator fun invoke() =
        repository.apiService.fetchTerritoryListUnderWareHouse()
}
