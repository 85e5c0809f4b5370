/*
 * A search action carrying the keyword to search customers by.
 */
package app.customer.list

data class SearchCustomer(val searchKeyword: String) : CustomerAction
