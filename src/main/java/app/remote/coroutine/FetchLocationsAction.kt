/*
 * Calls fetchLocations on the repository's API service without any arguments.
 */
package app.remote.coroutine

suspend fun FetchLocationsAction(repository: HelperRepositoryImpl) = repository.apiService.fetchLocations()
