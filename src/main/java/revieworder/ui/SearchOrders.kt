/*
 * Review intent carrying a search key string.
 */
package revieworder.ui

data class SearchOrders(val searchKey : String) : ReviewIntent
