/*
 * Effect carrying the text of a toast message to display.
 */
package app.torvefen.ui

data class ShowToastMessage(val message: String): TorveFenEffect
