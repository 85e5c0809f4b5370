/*
 * CartAction that names a customer and the product to remove from their cart.
 */
package app.cart

data class RemoveItemFromCart(
    val customerId: String,
    val productId: String
) : CartAction
