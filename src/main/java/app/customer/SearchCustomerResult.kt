/*
 * Carries customer search results, as ICustomer values, as another CustomerUiError case.
 */
package app.customer

data class SearchCustomerResult(val searchResult: List<ICustomer>): CustomerUiError
