/*
 * Cart visibility flag together with the cart details to show.
 */
package app.returnorder.selection

data class VisibleCartState(
    val isVisible: Boolean,
    val cartDetails: CartDetails
) {
    override fun toString(): String = "VisibleCart(isVisible=$isVisible, cartDetails=$cartDetails)"
}
