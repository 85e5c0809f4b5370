/*
 * Keeps the state behind the regular order product selection screen. requestAction first clears a
 * list tied to the action, then hands the work to a job from app.productselection.coroutines that
 * is run by execute. Each job receives this view model, so it can reach the public lists and the
 * products and orderSummary flows. eventFlow carries strings that the fragment shows as toasts.
 * Actions of any other type match neither when block and are ignored.
 */
package com.jallatro.productselection

import app.productselection.coroutines.ErrorResult
import app.productselection.coroutines.FetchCartItems
import app.productselection.coroutines.FetchProductFactor
import app.productselection.coroutines.SelectionSummary
import app.productselection.coroutines.VisibleCart
import app.productselection.coroutines.AddCartItemCoroutine
import app.productselection.coroutines.AddProductToCart
import app.productselection.coroutines.FetchCartItemsCoroutine
import app.productselection.coroutines.FetchProductFactorCoroutine
import app.productselection.coroutines.FetchProductListCoroutine
import app.productselection.coroutines.ProductResult
import app.productselection.coroutines.SearchProduct
import app.productselection.coroutines.SearchProductJob
import com.jallatro.entity.product.ProductFactorApiEntity
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.entity.room.CartItemRoomEntity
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
    val insertCartItemUseCase: InsertCartItemUseCase,
    val fetchCartItemsUseCase: FetchCartItemsUseCase,
) : BaseViewModel() {

    /**
     * Two passes over the action: the first clears a list only for FetchCartItems or
     * FetchProductFactor, the second starts the job. AddProductToCart and SearchProduct skip the
     * clearing.
     */
    val requestAction: (Any) -> Unit = { action ->
        when (action) {
            is FetchCartItems -> pendingCartItems.clear()
            is FetchProductFactor -> productSelectedList.clear()
        }
        // The jobs of app/productselection/coroutines (app.invoice.EventDispatcher kind 4).
        when (action) {
            is FetchCartItems -> execute(FetchCartItemsCoroutine(this, action.customerId))
            is FetchProductFactor -> execute {
                // Within one execute block, both lists are emptied first, then the factor job and
                // the product-list job are invoked in that order. The product load therefore
                // starts only after the factor job's invoke returns.
                pendingItems.clear()
                selectedItems.clear()
                FetchProductFactorCoroutine(this, action.customerId)()
                FetchProductListCoroutine(this)()
            }
            is AddProductToCart -> execute(AddCartItemCoroutine(action.product, action.customerId, this))
            is SearchProduct -> execute(SearchProductJob(this, action.searchKey))
        }
    }

    /**
     * A default Channel has no buffer: a send suspends until the fragment's collector receives the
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
    val products = MutableStateFlow<ProductResult>(ErrorResult(false))

    /**
     * Starts as VisibleCart(false, SelectionSummary(0, 0)), the value a collector sees before any
     * job updates it.
     */
    val orderSummary = MutableStateFlow(VisibleCart(false, SelectionSummary(0, 0)))

    // The names the helpers in app/productselection/coroutines give these members.
    val fetchProductListUseCase get() = fetchProductListApiUseCase
    val fetchProductFactorUseCase get() = fetchProductFactorApiUseCase
    /**
     * Returns the same flow instance as products, so updates through either name reach the same
     * collectors.
     */
    val productListState get() = products

    /** The customer's product factors, the loaded products and the customer's cart rows. */
    val pendingItems = mutableListOf<ProductFactorApiEntity>()
    val selectedItems = arrayListOf<ProductListApiEntity>()
    val cartItems = mutableListOf<CartItemRoomEntity>()

    /** A search of the loaded products (kind 9 of app.input.TextInputWatcher). */
    fun onSearchProduct(action: SearchProduct) = requestAction(action)

    /**
     * Runs once when the view model is created, and the clearing goes through execute like the
     * other work.
     */
    init {
        execute {
            productList.clear()
        }
    }
}
