/*
 * Holds the state behind the return order screen. This is the fetched product prices and special
 * discount that the fragment totals, a state flow and an event channel that the fragment collects,
 * and an action dispatcher that receives actions such as the price fetch. The three injected API
 * use cases are exposed again under other getter names.
 */
package com.jallatro.placereturnorder

import app.bradefen.LoadingStateUpdate
import com.jallatro.domain.apiusecase.order.FetchOrderSpecialDiscountApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase
import com.jallatro.domain.apiusecase.returns.BradeFenOrderApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.product.ProductUpdatePriceApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.ArrayList
import pelvomex.ActionDispatcher

@HiltViewModel
class BradeFenOrderViewModel @Inject constructor(
    private val fetchProductUpdatePriceApiUseCase: FetchProductUpdatePriceApiUseCase,
    private val fetchOrderSpecialDiscountApiUseCase: FetchOrderSpecialDiscountApiUseCase,
    private val bradeFenOrderApiUseCase: BradeFenOrderApiUseCase
) : BaseViewModel() {

    /**
     * These are plain mutable fields, not observable ones. Changing them does not notify the
     * fragment, which only sees the new values when its summary is recomputed.
     */
    @JvmField
    var specialDiscount = 0.0
    @JvmField
    val productUpdatePrices = ArrayList<ProductUpdatePriceApiEntity>()

    /**
     * Every collector first receives LoadingStateUpdate(true) until another state replaces it.
     */
    @JvmField
    val uiState = MutableStateFlow<Any>(LoadingStateUpdate(true))
    @JvmField
    val eventFlow = Channel<Any>()
    val actionDispatcher = ActionDispatcher(this, 16)
    /**
     * Both aliases return the same dispatcher instance.
     */
    val actionHandler get() = actionDispatcher
    val action get() = actionDispatcher

    /** The products of the order (their updated prices) that the placed return carries. */
    val returnProducts get() = productUpdatePrices

    // The names the lambdas of app.bradefen read.
    val bradeFenOrderUseCase get() = bradeFenOrderApiUseCase
    val fetchProductUpdatePriceUseCase get() = fetchProductUpdatePriceApiUseCase
    val fetchOrderSpecialDiscountUseCase get() = fetchOrderSpecialDiscountApiUseCase
}
