/*
 * Navigation event asking the screen to show a short message.
 */
package app.customerselection.ui

data class ShowToast(val message: String) : NavigationEvent
