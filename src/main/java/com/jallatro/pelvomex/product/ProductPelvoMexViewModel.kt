/*
 * Holds the product summary page's state: a dispatcher bound to this view model, the summary use
 * case exposed for fetching, and a state flow that starts at LoadingState(false).
 */
package com.jallatro.pelvomex.product

import pelvomex.ui.LoadingState
import pelvomex.ui.CreditRequestAction
import app.customerupdate.EventDispatcher
import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ProductPelvoMexViewModel(
    private val fetchProductSummaryApiUseCase: FetchProductSummaryApiUseCase
)  : BaseViewModel() {


    @JvmField
    val pager = EventDispatcher(this, 12)

    /** The use case under the name pelvomex.ui.FetchProductSummaryLambda reads. */
    val fetchProductSummary get() = fetchProductSummaryApiUseCase

    /**
     * Values must be CreditRequestAction.
     */
    @JvmField
    val uiState = MutableStateFlow<CreditRequestAction>(LoadingState(false))

}
