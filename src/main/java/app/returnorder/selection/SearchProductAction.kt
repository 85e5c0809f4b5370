/*
 * Action asking for a product search with the given key.
 */
package app.returnorder.selection

data class SearchProductAction(val searchKey: String) : ReturnOrderProductsAction {
    override fun toString(): String = "SearchProduct(searchKey=$searchKey)"
}
