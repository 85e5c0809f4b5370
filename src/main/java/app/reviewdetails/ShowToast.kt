/*
 * Review state that carries the message text for a toast.
 */
package app.reviewdetails

data class ShowToast(
    val message: String,
) : ReviewActionState
