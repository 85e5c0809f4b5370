/*
 * Event asking the view model to load the pending order for the customer with this id.
 */
package app.customerselection.ui

data class FetchCustomerPendingOrder(val customerId: String) : CustomerSelectionEvent
