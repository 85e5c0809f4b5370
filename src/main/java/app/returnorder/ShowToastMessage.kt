/*
 * A view event that carries the message text to show.
 */
package app.returnorder

data class ShowToastMessage(
    val message: String,
) : ViewEvent
