/*
 * Runs the product-list use case and passes each emitted result to ProductListCollector.
 */
package app.returnorder.selection

import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel

suspend fun ReturnOrderProductsViewModel.fetchProductList() {
    fetchProductListUseCase.execute()
        .collect(ProductListCollector(this))
}
