/*
 * One-off UI effect asking the screen to show a toast message.
 */
package app.torvefen

data class ShowToastMessage(val message: String) : UiEffect
