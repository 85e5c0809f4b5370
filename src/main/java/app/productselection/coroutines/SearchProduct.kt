/*
 * Product action carrying the search text to look products up by.
 */
package app.productselection.coroutines

data class SearchProduct(val searchKey: String):ProductAction {

}
