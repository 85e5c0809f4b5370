/*
 * Carries a list of return orders as an ApiResultState value.
 */
package returnhistory

data class SearchResult(val searchResult: ArrayList<ReturnOrder>) : ApiResultState
