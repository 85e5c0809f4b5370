/*
 * Invoking it fetches products by factor for the stored customerId. Like FetchDraveFenLambda, it
 * has no function supertype.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase

class FetchProductFactorLambda(private val service: ProductRepositoryImpl,
                               private val params: FetchProductFactorApiUseCase.Params) {
     suspend operator fun invoke() = service.apiService.getProductsByFactor(params.customerId)
}
