/*
 * Handles a row's plus or minus click: action 0 adds one to the item's quantity, any other action
 * subtracts one, then reports the item via onUpdateQty and redraws the captured position.
 */
package updateorder

import android.view.View
import com.jallatro.entity.order.OrderItemsDetails

/** Qty-field click listener — increment (action=0) or decrement (action=1). */
class QuantityClickListener(
    val item: OrderItemsDetails,
    val adapter: OrderItemsAdapter,
    val position: Int,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                item.quantity += 1
                adapter.onUpdateQty(item)
                adapter.notifyItemChanged(position)
            }
            else -> {
                // Quantity stays at least 1; at 1 a minus click changes nothing.
                if (item.quantity > 1) {
                    item.quantity -= 1
                    adapter.onUpdateQty(item)
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
