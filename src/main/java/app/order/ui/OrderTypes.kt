/*
 * Gives the checkout its shared vocabulary: marker types for actions, one-shot events and list
 * states, aliases that let callers use other names for existing event classes, a sealed state for
 * the cart rows, and factories that turn a view model and ids into parameterless suspend jobs.
 * Building a job has no effect; its work happens only each time a runner invokes it.
 */
package app.order.ui

import com.jallatro.entity.room.CartItemRoomEntity
import com.jallatro.placeorder.PlaceOrderViewModel

/** What the checkout asks of its view model (pelvomex.ActionDispatcher kind 8). */
interface PlaceOrderAction

/** One-shot events of the checkout, handled by PlaceOrderStateCollector. */
interface PlaceOrderEvent

/** The checkout's product list states (PriceUpdateCollector). */
interface ApiState

/** The order was placed and the cart cleared: leave the order flow. */
data object ClearCartEvent : PlaceOrderEvent

/** The area chosen in the area dropdown: load its delivery dates. */
internal typealias GetEstimatedDeliveryDateEvent = FetchEstimatedDeliveryDates

/** The order to place (the additional-info sheet's proceed). */
internal typealias ChamberUiEvent = PlaceOrder

/** The additional-info sheet's clicks (0/1 close, 2 check and confirm, else submit). */
typealias SheetClickHandler = ViewClickHandler

/** After the prices are known: the special discount for the order's total. */
class TotalPriceJob(private val viewModel: PlaceOrderViewModel, private val totalAmount: Double, continuation: Any?) :
    suspend () -> Unit {
    /**
     * Builds and runs a new LoadSpecialDiscountLambda on every invoke, always with the total
     * captured at construction.
     */
    override suspend fun invoke() = LoadSpecialDiscountLambda(viewModel, totalAmount)()
}

/** The cart rows of the checkout as CartItemsStateCollector shows them. */
sealed interface CartItemsState
/**
 * Sealed, so a when expression over CartItemsState must cover all three cases.
 */
data class CartItemsError(val error: String) : CartItemsState
data class CartItemsLoaded(val items: List<CartItemRoomEntity>) : CartItemsState
data class CartItemsLoading(val isLoading: Boolean) : CartItemsState

// The dispatcher (pelvomex.ActionDispatcher kind 8) and the order result run these jobs with
// vm.execute; they are the suspend lambdas of this package.
fun FetchCartItemsLambda(vm: PlaceOrderViewModel, customerId: String, sbuId: String): suspend () -> Unit =
    { fetchCartItems(vm, customerId, sbuId) }
/**
 * Calling this clears nothing; the cart for customerId is cleared each time the returned lambda
 * runs.
 */
fun ClearCartLambda(vm: PlaceOrderViewModel, customerId: String): suspend () -> Unit = { clearCart(vm, customerId) }

/** The error view with a retry, in the form the checkout's collectors call it. */
fun app.ui.state.Holder.showError(message: String, retry: (Any?) -> Unit) = app.ui.state.Holder.showError(this, message, retry)
