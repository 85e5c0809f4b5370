/*
 * CartAction that holds the customer id whose cart items are fetched.
 */
package app.cart

data class FetchCartItems(val customerId: String) : CartAction
