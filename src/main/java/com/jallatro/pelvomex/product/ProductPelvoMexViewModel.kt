package com.jallatro.pelvomex.product

import pelvomex.ui.LoadingState
import app.customerupdate.EventDispatcher
import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ProductPelvoMexViewModel(
    private val fetchProductSummaryApiUseCase: FetchProductSummaryApiUseCase
)  : BaseViewModel() {


    val pager = EventDispatcher(this, 12)

    /**
     * Initial value is LoadingState(false); a StateFlow hands its current value to every new
     * collector at once.
     */
    val uiState = MutableStateFlow(LoadingState(false))

}
