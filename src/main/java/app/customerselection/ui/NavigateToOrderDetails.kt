/*
 * Navigation event asking to open an existing order by its id.
 */
package app.customerselection.ui

data class NavigateToOrderDetails(val orderId: String) : NavigationEvent
