/*
 * Calls fetchBrandProductList on the helper repository's apiService, with no arguments.
 */
package app.remote.coroutine

class FetchAreaListLambda2(
    private val service: HelperRepositoryImpl,
) {
    suspend operator fun invoke() = service.apiService.fetchBrandProductList()
}
