/*
 * Gathers the order details screen's shared types: aliases for its events and adapter, the cancel
 * outcome, its navigation action, and factories that turn a fetch request into a suspend job. Each
 * such job posts an event to the view model's event channel.
 */
package orderdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jallatro.orderdetails.R

// The order details screen's names for its events, adapter and states.
typealias CancelOrderEvent = CancelOrder
typealias FetchOrderDetailsEvent = FetchOrderDetails

/** The order's products (OrderDetailsStateHandler creates it as BloodGroupHandler). */
typealias OrderItemAdapter = OrderItemsAdapterDelegate
/**
 * OrderItemAdapter and BloodGroupHandler name one and the same type, so either can be used in
 * place of the other.
 */
typealias BloodGroupHandler = OrderItemsAdapterDelegate

/** The outcome of cancelling the order (OrderDetailsStateHandler kind 0). */
sealed interface CancelOrderState
/**
 * As a data object it has one instance with a readable toString, so states can be compared with ==
 * or by type.
 */
data object CancelOrderSuccess : CancelOrderState
data class CancelOrderFailure(val message: String) : CancelOrderState

/** One-off effects of the screen (a toast). */
interface OrderDetailsUiEffect

/** Where the order details lead (the navigation graph's actions of this destination). */
object OrderDetailsFragmentDirections {

    /** To the order's edit form with the loaded order (JSON) and whether it is a regular order. */
    fun actionOrderDetailsFragmentToOrderEditFormFragment(orderDetails: String, isRegularOrder: Boolean): NavDirections =
        object : NavDirections {
            // This must match an action of the current destination in the navigation graph, or
            // navigate throws because it cannot resolve the action.
            override val actionId: Int = R.id.action_orderDetailsFragment_to_orderEditFormFragment
            override val arguments: Bundle = Bundle().apply {
                // The receiving destination reads these by the keys "order" and "isRegularOrder",
                // so renaming a key here breaks the edit form's arguments.
                putString("order", orderDetails)
                putBoolean("isRegularOrder", isRegularOrder)
            }
        }
}

/** The order's products (app.reviewrequest.ui.EventHandler 11): they come with the order's details. */
data class FetchOrderProducts(val orderId: String) : OrderDetailsEvent

/** The requests of app.reviewrequest.ui.EventHandler 11 as jobs (the last argument is unused). */
fun FetchOrderDetailsLambda(model: com.jallatro.orderdetails.OrderDetailsViewModel, orderId: String, @Suppress("UNUSED_PARAMETER") continuation: Nothing?): suspend () -> Unit =
    { model.eventChannel(FetchOrderDetails(orderId)) }

/**
 * Sends the same FetchOrderDetails event as the details request, so asking for products reloads
 * the whole order.
 */
fun FetchOrderProductsLambda(model: com.jallatro.orderdetails.OrderDetailsViewModel, orderId: String, @Suppress("UNUSED_PARAMETER") continuation: Nothing?): suspend () -> Unit =
    { model.eventChannel(FetchOrderDetails(orderId)) }
