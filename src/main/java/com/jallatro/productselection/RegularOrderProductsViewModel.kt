package com.jallatro.productselection

import app.productselection.coroutines.ErrorResult
import app.productselection.coroutines.FetchCartItems
import app.productselection.coroutines.FetchProductFactor
import app.productselection.coroutines.SelectionSummary
import app.productselection.coroutines.VisibleCart
import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.domain.localusecase.cart.InsertCartItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class RegularOrderProductsViewModel @Inject constructor(
    private val fetchProductListApiUseCase: FetchProductListApiUseCase,
    private val fetchProductFactorApiUseCase: FetchProductFactorApiUseCase,
    private val insertCartItemUseCase: InsertCartItemUseCase,
    private val fetchCartItemsUseCase: FetchCartItemsUseCase,
) : BaseViewModel() {

    /**
     * Only these two actions are handled, and each clears its list. Anything else passed in is
     * ignored.
     */
    val requestAction: (Any) -> Unit = { action ->
        when (action) {
            is FetchCartItems -> pendingCartItems.clear()
            is FetchProductFactor -> productSelectedList.clear()
        }
    }

    /**
     * Default capacity is rendezvous, so a sender suspends until the fragment collects the
     * message.
     */
    val eventFlow = Channel<String>()

    /*
    All lists
     */
    private val productList = mutableListOf<Any>()
    private val productSelectedList = mutableListOf<Any>()
    val pendingCartItems = mutableListOf<Any>()

    /*
    StateFlow
     */
    val products = MutableStateFlow(ErrorResult(false))

    val orderSummary = MutableStateFlow(VisibleCart(false, SelectionSummary(0, 0)))

    init {
        execute {
            productList.clear()
        }
    }
}
