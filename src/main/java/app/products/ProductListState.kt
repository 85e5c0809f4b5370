/*
 * UI state that holds the full product list to show.
 */
package app.products

import com.jallatro.entity.product.ProductListApiEntity

data class ProductList(val products: List<ProductListApiEntity>) : ProductsUiState
