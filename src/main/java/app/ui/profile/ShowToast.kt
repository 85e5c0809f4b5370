/*
 * Holds the text of a toast message to show.
 */
package app.ui.profile

data class ShowToast(val message: String)
