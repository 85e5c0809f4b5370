package com.jallatro.returndraftproductselection

import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.product.ProductListApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.norvavio.ui.FetchProductRequest
import app.norvavio.ui.LoadingState

@HiltViewModel
class ProductSelectionForReturnViewModel @Inject constructor(
    val productListUseCase: FetchProductListApiUseCase,
    val productFactorUseCase: FetchProductFactorApiUseCase

): BaseViewModel() {
    /**
     * Any action other than FetchProductRequest is ignored. The lambda reads productList and
     * uiState only when called, after construction, so declaring them below is fine.
     */
    val itemActionHandler: (Any) -> Unit = { action ->
        if (action is FetchProductRequest) {
            execute {
                // The false state is set only after the list is refilled, so the fragment redraws
                // with the new items. If the use case throws, the lines after it in this block do
                // not run.
                uiState.value = LoadingState(true)
                productList.clear()
                productList.addAll(productListUseCase(action.customerId))
                uiState.value = LoadingState(false)
            }
        }
    }
    val productList = arrayListOf<ProductListApiEntity>()
    val productFactorList = arrayListOf<ProductListApiEntity>()

    val uiState = MutableStateFlow(LoadingState(false))

    /**
     * Runs once per ViewModel instance, so factors are not fetched again when the view is
     * recreated.
     */
    init {
        execute {
            productFactorList.clear()
            productFactorList.addAll(productFactorUseCase())
        }
    }

}
