/*
 * Publishes the cart dialog state from productItems: it is visible when any item has a positive
 * cartItemQty, and it carries the number of such items and their total price.
 */
package app.returnorder.selection

import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel

suspend fun ReturnOrderProductsViewModel.loadCartSummary() {
    dialogState.setValue(VisibleCartState(
        productItems.any { it.cartItemQty > 0 },
        productItems.filter { it.cartItemQty > 0 }.let { cartItems ->

            CartDetails(
                cartItems.count { it.cartItemQty > 0 },
                cartItems.sumOf { it.baseTp * it.cartItemQty }.toInt()
            )
        }
    ))
}
