/*
 * Carries a list of ICustomer values as one CustomerUiError case.
 */
package app.customer

data class CustomerList(val customer: List<ICustomer>): CustomerUiError
