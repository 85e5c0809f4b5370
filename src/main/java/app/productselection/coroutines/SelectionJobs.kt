/*
 * Holds the regular order product screen's jobs and collectors, which share view model state:
 * selectedItems holds the loaded products, cartItems mirrors the cart rows, productListState feeds
 * the list and orderSummary the cart bar. Each cart emission replaces cartItems and then merges
 * quantities into loaded products, or only redoes the summary when none are loaded; searching
 * never changes selectedItems.
 */
package app.productselection.coroutines

import app.scheduling.FontUtils
import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.entity.room.CartItemRoomEntity
import com.jallatro.productselection.RegularOrderProductSelectionFragment
import com.jallatro.productselection.RegularOrderProductsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** The products state of a loaded list (ProductList2 prints itself as ProductList). */
typealias ProductList = ProductList2

/** The products state while the list loads. */
typealias LoadingState = ErrorResult

/** The products state of a list that came back empty (CartEventHandler shows it with a retry). */
data object Loading : ProductResult

/**
 * Loading is the empty-list state here; the loading state is LoadingState, that is ErrorResult.
 */
typealias EmptyProductList = Loading

/** The dispatcher's action that loads the product list (app.invoice.EventDispatcher kind 4). */
data object LoadProductsEvent : ProductAction

/** The states of the screen, rendered by CartEventHandler: 0 the products, 1 the cart bar. */
typealias ErrorState = CartEventHandler

/** The base64 customer the order-form deep link carries (FragmentCallback kind 2 decodes it). */
data class CustomerEvent(val encodedCustomer: String)

/**
 * Keeps the loaded products whose searchKeyword contains the typed text (as the other product
 * searches of the app do); an empty text shows the whole list again.
 */
class SearchProductJob(
    private val viewModel: RegularOrderProductsViewModel,
    private val searchKey: String,
    private val continuation: Any? = null,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The match is a case-sensitive substring test: with key "ab", a keyword "xaby" stays and
        // "XABY" goes. Matches are copied into a new ArrayList, and an empty key republishes
        // selectedItems itself.
        if (searchKey.isNotEmpty()) viewModel.productListState.value =
            SearchProductResult(ArrayList(viewModel.selectedItems.filter { it.searchKeyword.contains(searchKey) }))
        else viewModel.productListState.value = ProductList(viewModel.selectedItems)
    }
}

/** Sums up the customer's cart for the cart bar: how many products and their total. */
class AreaListState(private val viewModel: RegularOrderProductsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val items = viewModel.cartItems
        // The count is rows, not units: quantities 3 and 2 count as 2. toInt drops any fractional
        // part of the total, and the bar is visible only when the cart has a row.
        viewModel.orderSummary.value = VisibleCart(
            items.isNotEmpty(),
            SelectionSummary(items.size, items.sumOf { it.unitPrice * it.quantity }.toInt())
        )
    }
}

/**
 * The customer's cart rows as Room sends them (on every change of the cart): they become the view
 * model's cartItems, the loaded products take their quantities and the cart bar is summed up again
 * (the merged pelvomex.UiEventCollector kind 11).
 */
class SelectionCartCollector(private val viewModel: RegularOrderProductsViewModel, private val kind: Int) :
    FlowCollector<List<CartItemRoomEntity>> {
    override suspend fun emit(value: List<CartItemRoomEntity>) {
        // The list is refilled in place, so anything holding this same list sees the new rows.
        viewModel.cartItems.clear()
        viewModel.cartItems.addAll(value)
        if (viewModel.selectedItems.isNotEmpty()) MergeCartQuantitiesCoroutine(viewModel)() else AreaListState(viewModel)()
    }
}

/** Retries the product list after an error (kind 0) or an empty list (kind 1). */
class RetryAction(private val fragment: RegularOrderProductSelectionFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(count: Any?) {
        // Both kinds send the same request: a new FetchProductFactor for the current customer's
        // id.
        fragment.viewModel.requestAction(FetchProductFactor(fragment.customer.customerId))
    }
}

/** The batch screen's channel collector (app.ui.base2.BatchSelectionFlowCollector): its events only redraw the total, which the screen does itself. */
class SelectionRequest(@Suppress("UNUSED_PARAMETER") kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
