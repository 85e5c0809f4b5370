/*
 * Forwards every collected UI state to the fragment's render, in emission order.
 */
package app.products

import com.jallatro.products.ProductListFragment
import kotlinx.coroutines.flow.Flow

suspend fun Flow<ProductsUiState>.collectProductList(fragment: ProductListFragment): Unit =
    collect { state -> fragment.render(state) }
