/*
 * Holds the return screen's product selection state and runs its loads through
 * BaseViewModel.execute. Building the view model starts the product list load. Passing
 * FetchProductFactor to action loads the customer's factors and hands each result to a
 * ProductFactorCollector. State lives in plain lists, two StateFlows the fragment collects and a
 * channel of toast messages.
 */
package com.jallatro.returnorderproductselection

import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.product.ProductListApiEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import app.returnorder.selection.CartDetails
import app.returnorder.selection.FetchProductFactor
import app.returnorder.selection.ProductFactorCollector
import app.returnorder.selection.SelectionLoadingState
import app.returnorder.selection.VisibleCartState
import app.returnorder.selection.fetchProductList
import java.util.ArrayList
import app.updatedoctor.ui.ActionDispatcher
import com.jallatro.entity.product.ProductFactorApiEntity

class ReturnOrderProductsViewModel(
    private val fetchProductListApiUseCase: FetchProductListApiUseCase,
    private val fetchProductFactorApiUseCase: FetchProductFactorApiUseCase,
) : BaseViewModel() {
    /**
     * Only FetchProductFactor is handled; any other value falls through the when without an else
     * and does nothing.
     */
    val action: (Any) -> Unit = { uiAction ->
        when (uiAction) {
            is FetchProductFactor -> execute {
                fetchProductFactorApiUseCase.execute(
                    FetchProductFactorApiUseCase.Params(customerId = uiAction.customerId)
                ).collect(ProductFactorCollector(this@ReturnOrderProductsViewModel))
            }
        }
    }
    /**
     * A rendezvous channel: send suspends until the fragment's collector receives the message, and
     * nothing is replayed to later collectors.
     */
    val uiEvent = Channel<String>()
    val productList = ArrayList<ProductListApiEntity>()
    val selectedPositions = ArrayList<Int>()
    val selectedProductList = ArrayList<ProductListApiEntity>()
    /**
     * Typed Any so it can carry state objects of other classes, and it starts as not loading.
     */
    val loadingState = MutableStateFlow<Any>(SelectionLoadingState(false))
    val cartState = MutableStateFlow(VisibleCartState(false, CartDetails(0, 0)))

    // The names the helpers of app.returnorder.selection and the merged dispatcher (kind 14) use.
    val fetchProductListUseCase get() = fetchProductListApiUseCase
    val fetchProductFactorUseCase get() = fetchProductFactorApiUseCase
    val factorItems = ArrayList<ProductFactorApiEntity>()
    /**
     * These getters return the same list and flow objects, so changes made through an alias show
     * up in the original.
     */
    val productItems get() = productList
    val selectedItems get() = selectedProductList
    val dialogState get() = cartState
    /** The products picked for the return (a quantity entered). */
    val products get() = productList.filter { it.cartItemQty > 0 }
    /**
     * Both names refer to this one dispatcher, which is a separate object from the action lambda
     * above.
     */
    val onAction = ActionDispatcher(this, 14)
    @JvmField
    val actionHandler = onAction

    /**
     * Property initializers and init blocks run in source order, so every list and flow above
     * already exists when fetchProductList starts.
     */
    init {
        // Load the product list as soon as the screen is created
        execute {
            fetchProductList()
        }
    }
}
