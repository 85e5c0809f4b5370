/*
 * Event requesting verification of the customer with the given id.
 */
package app.customerprofile.ui

data class VerifyCustomer(val customerId: String) : CustomerProfileEvent
