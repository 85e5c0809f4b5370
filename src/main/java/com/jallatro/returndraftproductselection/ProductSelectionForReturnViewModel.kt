package com.jallatro.returndraftproductselection

import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.product.ProductFactorApiEntity
import com.jallatro.entity.product.ProductListApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.norvavio.ui.FetchProductFactor
import app.norvavio.ui.LoadingState
import app.norvavio.ui.ProductFactorFetchLambda
import app.norvavio.ui.ProductListFetchLambda

@HiltViewModel
class ProductSelectionForReturnViewModel @Inject constructor(
    val productListUseCase: FetchProductListApiUseCase,
    val productFactorUseCase: FetchProductFactorApiUseCase

): BaseViewModel() {
    /**
     * Any action other than FetchProductFactor is ignored. The lambda reads productFactorList and
     * uiState only when called, after construction, so declaring them below is fine.
     */
    val itemActionHandler: (Any) -> Unit = { action ->
        if (action is FetchProductFactor) {
            execute {
                // Factors for this customer; the collector adds them to productFactorList and
                // sets uiState.
                ProductFactorFetchLambda(this, action.customerId)()
            }
        }
    }
    val productList = arrayListOf<ProductListApiEntity>()
    val productFactorList = arrayListOf<ProductFactorApiEntity>()

    val uiState = MutableStateFlow<Any>(LoadingState(false))

    /** The search, refresh and factor requests (app.invoice.EventDispatcher kind 27): the text watcher's and the retry's. */
    val onSearch = app.invoice.EventDispatcher(this, 27)
    @JvmField
    val onEvent = app.invoice.EventDispatcher(this, 27)

    /**
     * Runs once per ViewModel instance, so products are not fetched again when the view is
     * recreated.
     */
    init {
        execute {
            ProductListFetchLambda(this)()
        }
    }

}
