/*
 * A product request carrying the key for a product search.
 */
package app.norvavio.ui

data class SearchProduct(
    val searchKey: String
) : ProductRequest
