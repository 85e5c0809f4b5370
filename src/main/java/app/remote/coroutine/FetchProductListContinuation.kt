/*
 * Takes no params and delegates straight to the repository's fetchProductList.
 */
package app.remote.coroutine

class FetchProductListContinuation(private val service: ProductRepositoryImpl) {
    suspend operator fun invoke() = service.fetchProductList()
}
