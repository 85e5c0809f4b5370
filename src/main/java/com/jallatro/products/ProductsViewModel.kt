package com.jallatro.products

import app.products.LoadProducts
import app.products.Loading
import app.products.ProductsUiState
import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ProductsViewModel @Inject constructor(
    private val fetchProductListApiUseCase: FetchProductListApiUseCase,
) : BaseViewModel() {

    /**
     * This reads _products only when invoked, so it may sit above that field, but it must not run
     * during construction.
     */
    val refreshHandler: (Any) -> Unit = { action ->
        if (action is LoadProducts) {
            _products.clear()
            uiState.value = Loading(true)
        }
    }

    private val _products = ArrayList<Any>()

    val uiState = MutableStateFlow<ProductsUiState>(Loading(false))
}
