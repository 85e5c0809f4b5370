/*
 * Data class that carries one customer id as a CartAction.
 */
package app.cart

data class ClearCartItem(val customerId: String) : CartAction
