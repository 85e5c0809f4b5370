/*
 * UI effect asking the screen to show a toast message.
 */
package app.customerprofile.ui

data class ShowToast(val message: String) : UiEffect
