/*
 * Takes no params; invoking it fetches the full product list.
 */
package app.remote.coroutine

class FetchProductListLambda(
    val repository: ProductRepositoryImpl
): suspend ()-> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.fetchProductList()
    }

}
