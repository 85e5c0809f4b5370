/*
 * Error effect that carries the text of a message to show.
 */
package app.pelvavia

data class ShowToastMessage(val message: String) : ErrorMessageEffect
