/*
 * Return-history action that carries the key to search by.
 */
package returnhistory

data class SearchReturn(val searchKey: String) : ReturnHistoryAction
