/*
 * Binds an element code at construction and fetches that code's element list on invoke.
 */
package app.remote.coroutine

class FetchElementListByCodeLambda(
    private val repository: HelperRepositoryImpl,
    private val elementCode: String
) {
    suspend operator fun invoke() = repository.apiService.fetchElementListByCode(elementCode)
}
