/*
 * Holds the product list screen's state. refreshHandler takes any action object: for LoadProducts
 * it empties the cached products, posts Loading(true) to uiState and runs fetchProducts; for
 * SearchProduct it runs filterProducts with the search key. Every other action is ignored. The
 * getters below re-expose the same members under other names.
 */
package com.jallatro.products

import app.products.LoadProducts
import app.products.Loading
import app.products.ProductsUiState
import app.products.SearchProduct
import app.products.fetchProducts
import app.products.filterProducts
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ProductsViewModel @Inject constructor(
    private val fetchProductListApiUseCase: FetchProductListApiUseCase,
) : BaseViewModel() {

    val refreshHandler: (Any) -> Unit = { action ->
        if (action is LoadProducts) {
            _products.clear()
            uiState.value = Loading(true)
            execute { fetchProducts() }
        }
        if (action is SearchProduct) execute { filterProducts(action.searchKey) }
    }

    private val _products = ArrayList<ProductListApiEntity>()

    /**
     * Starts as Loading(false), so a collector sees a non-loading state before the first load
     * posts Loading(true).
     */
    val uiState = MutableStateFlow<ProductsUiState>(Loading(false))

    // The names the screen's helpers (app/products) use.
    val products get() = _products
    /**
     * Returns the same lambda instance as refreshHandler, not a copy.
     */
    val onSearch get() = refreshHandler
    /** The reload by the name app.products.ProductListCallback (Java) reads. */
    @JvmField val handler = refreshHandler
    val fetchProductListUseCase get() = fetchProductListApiUseCase
}
