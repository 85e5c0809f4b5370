/*
 * Declares the preview-order screen's actions, states and one-shot events, together with the
 * adapters that turn them into jobs and collectors. The dispatcher wraps each cart operation in a
 * suspend lambda that calls the matching package function with the view model.
 * FragmentFlowCollector routes the fragment's flows by mode to the event or state collector.
 * CartItemsCollector keeps the view model's cart list and cart state in step with each emission
 * from the database.
 */
package app.cart

import com.jallatro.entity.room.CartItemRoomEntity
import com.jallatro.previeworder.CartEmptyState
import com.jallatro.previeworder.NavigationEvent
import com.jallatro.previeworder.PreviewOrderFragment
import com.jallatro.previeworder.PreviewOrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** What the preview screen asks of its view model (pelvomex.ActionDispatcher kind 18). */
interface CartAction

/** The cart as CartStateCollector shows it: its rows (CartItems) or an empty cart. */
sealed interface CartUiState {
    /**
     * The only state declared here; a cart that has rows is represented elsewhere.
     */
    data object CartEmptyState : CartUiState
}

/** One-shot events of the preview screen, handled by ChamberEventCollector. */
sealed interface ChamberInitEvent : NavigationEvent {
    /** The cart was saved or cleared: leave the screen. */
    data object RefreshEvent : ChamberInitEvent

    /** The cart was saved from the cart screen: go on to place the order. */
    data object CollectionsLoaded : ChamberInitEvent
}

/**
 * Top-level aliases let collectors name the nested events without the sealed parent.
 */
typealias RefreshEvent = ChamberInitEvent.RefreshEvent
typealias CollectionsLoaded = ChamberInitEvent.CollectionsLoaded

/** Asks to place the order of this customer's cart. */
data class PlaceOrder(val customerId: String) : CartAction

/** The dispatcher's name of [FetchCartItems]. */
typealias LoadCartItems = FetchCartItems

// The dispatcher (kind 18) runs these jobs with vm.execute; they are the suspend functions of this package.
fun LoadCartItemsLambda(vm: PreviewOrderViewModel, customerId: String): suspend () -> Unit = { fetchCartItemsLambda(vm, customerId) }
/**
 * Each factory returns a new closure that captures its arguments; the cart work starts only when
 * the dispatcher invokes the returned function.
 */
fun ClearCartLambda(vm: PreviewOrderViewModel, customerId: String): suspend () -> Unit = { clearCartLambda(vm, customerId) }
fun RemoveCartItemLambda(vm: PreviewOrderViewModel, customerId: String, productId: String): suspend () -> Unit =
    { removeCartItemLambda(vm, customerId, productId) }
/**
 * isFromCartScreen is passed through, and it decides whether CollectionsLoaded or RefreshEvent
 * follows the save.
 */
fun InsertCartItemsLambda(vm: PreviewOrderViewModel, isFromCartScreen: Boolean): suspend () -> Unit =
    { insertCartItemsLambda(vm, isFromCartScreen) }

/** The preview's state job (app/cart/FragmentCartCollector.kt): shows each cart state it is handed. */
fun cartCollectionJob(flow: Flow<Any?>, fragment: PreviewOrderFragment): suspend CoroutineScope.() -> Unit =
    { flow.collect(FragmentFlowCollector(fragment, 0)) }

/** Collects the preview's flows: mode 1 its one-shot events (ChamberEventCollector), else its cart states. */
class FragmentFlowCollector(private val fragment: PreviewOrderFragment, private val mode: Int) : FlowCollector<Any?> {
    /**
     * A new collector is created for each value; a value of the wrong type for the mode throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) = when (mode) {
        1 -> ChamberEventCollector(fragment).emit(value as ChamberInitEvent)
        else -> CartStateCollector(fragment).emit(value as CartUiState)
    }
}

/**
 * The preview view model's cart-items handler (the merged pelvomex.UiEventCollector kind 6): the
 * loaded rows replace the view model's cart and its state tells whether the cart is empty.
 */
class CartItemsCollector(private val viewModel: PreviewOrderViewModel, private val kind: Int) :
    FlowCollector<List<CartItemRoomEntity>> {
    /**
     * The list is cleared before adding, so it always equals the latest emission and never
     * accumulates rows from earlier loads.
     */
    override suspend fun emit(value: List<CartItemRoomEntity>) {
        viewModel.cartItems.clear()
        viewModel.cartItems.addAll(value)
        // An empty list gives Empty; three rows give NonEmpty(3).
        viewModel.cartItemsState.value =
            if (value.isEmpty()) CartEmptyState.Empty else CartEmptyState.NonEmpty(value.size)
    }
}
