/*
 * Runs the product-list use case and routes each emitted result through ProductsResultCollector.
 */
package app.products

import com.jallatro.products.ProductsViewModel

suspend fun ProductsViewModel.fetchProducts(): Unit =
    fetchProductListUseCase.execute().collect(ProductsResultCollector(this))
