/*
 * UI event that carries message text, sent for errors and CalraLia success.
 */
package app.calralia

data class ShowToastMessage(val message: String) : UiEvent
