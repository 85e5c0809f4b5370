/*
 * Failure state: errorMessage returns the message, and error returns this same state.
 */
package app.notification.list

/** The notification list could not be fetched: [message] is the server's text. */
data class ErrorListState(val message: String) : ListState {
    override val errorMessage: String get() = message
    override val error: ListState get() = this
}
