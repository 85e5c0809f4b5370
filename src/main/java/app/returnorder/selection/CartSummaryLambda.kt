package app.returnorder.selection

import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel

suspend fun ReturnOrderProductsViewModel.loadCartSummary() {
    dialogState.setValue(VisibleCartState(
        visibleCart = productItems.any { it.cartItemQty > 0 },
        cartDetails = productItems.filter { it.cartItemQty > 0 }.let { cartItems ->

            CartDetails(
                totalItem = cartItems.count { it.cartItemQty > 0 },
                totalAmount = cartItems.sumOf { it.baseTp * it.cartItemQty }.toInt()
            )
        }
    ))
}
