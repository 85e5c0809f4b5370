/*
 * Calls fetchTargetPelvoMex on the home repository's API service each time it is invoked.
 */
package app.remote.coroutine

class FetchTargetAchievementBlock(private val repository: HomeRepositoryImpl) {
    suspend operator fun invoke() = repository.apiService.fetchTargetPelvoMex()
}
