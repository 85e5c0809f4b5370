/*
 * Error state of a product search, carrying the message text.
 */
package app.returnorder.selection

data class ApiErrorState(
    val message: String
) : SearchState {
    override fun toString(): String = "ApiError(message=$message)"
}
