/*
 * Action that asks for the product factors of the given customer.
 */
package app.returnorder.selection

data class FetchProductFactor(
    val customerId: String
) : ReturnOrderProductsAction
