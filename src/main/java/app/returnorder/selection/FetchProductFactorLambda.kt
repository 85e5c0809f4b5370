/*
 * Runs the product-factor use case for one customer and hands every emitted result to a
 * ProductFactorCollector, which fills factorItems.
 */
package app.returnorder.selection

import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel

suspend fun ReturnOrderProductsViewModel.fetchProductFactors(customerId: String) {
    fetchProductFactorUseCase
        .execute(FetchProductFactorApiUseCase.Params(customerId = customerId))
        .collect(ProductFactorCollector(this))
}
