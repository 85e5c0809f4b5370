/*
 * Toast effect carrying the message text to show.
 */
package app.doctorprofile

data class ShowToastEffect(
    val message: String,
) : ToastEffect
