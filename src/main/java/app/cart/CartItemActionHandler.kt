/*
 * Handles a remove tap on a cart row: only when more than one item remains does it drop the item
 * from the view model's list, ask the view model to remove it for the customer, redraw the whole
 * list and recompute totals.
 */
package app.cart

import com.jallatro.entity.room.CartItemRoomEntity
import com.jallatro.previeworder.PreviewOrderFragment

class CartItemActionHandler(
    private val fragment: PreviewOrderFragment
) : (CartItemRoomEntity) -> Unit {

    override fun invoke(item: CartItemRoomEntity) {
        val size = fragment.viewModel.cartItems.size
        // the last item in the cart is never removed
        if (size > 1) {
            fragment.viewModel.cartItems.remove(item)
            fragment.viewModel.sendIntent(RemoveItemFromCart(fragment.customer.customerId, item.productId))
            fragment.cartAdapter.notifyDataSetChanged()
            fragment.updateTotals()
        }
    }
}
