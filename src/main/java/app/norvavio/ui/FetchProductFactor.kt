/*
 * A product request variant carrying only a customer ID string.
 */
package app.norvavio.ui

data class FetchProductFactor(
    val customerId: String
) : ProductRequest
