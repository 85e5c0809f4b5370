/*
 * UI effect that carries the message text to show in a toast.
 */
package returndetails.ui

data class ShowToast(val message: String) : UiEffect
