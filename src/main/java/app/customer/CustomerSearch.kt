/*
 * CustomerSelectionAction carrying a single search key string; equality compares that key.
 */
package app.customer

internal data class CustomerSearch(val searchKey: String) :
    CustomerSelectionAction
