/*
 * CityHandler case carrying the text to search customers by.
 */
package app.fragment.payment

data class CustomerSearch(val searchKey: String) : CityHandler
