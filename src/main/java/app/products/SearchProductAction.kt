/*
 * Products event that carries a search key string.
 */
package app.products

data class SearchProduct(val searchKey: String) : ProductsEvent
