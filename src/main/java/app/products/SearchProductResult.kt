/*
 * UI state that holds the products matching a search key.
 */
package app.products

import com.jallatro.entity.product.ProductListApiEntity

data class SearchProductResult(val products: ArrayList<ProductListApiEntity>) : ProductsUiState
