/*
 * Every member defaults to null or false, so each state overrides only what it carries and readers
 * test members for null.
 */
package app.notification.list

/**
 * A value of the notification list's uiState. The list screen reads every state through these
 * members: an error message (with the error state itself as `error`), the loading flag, or the
 * notifications to show.
 */
interface ListState {
    val errorMessage: String? get() = null
    val error: ListState? get() = null
    val icon: Int? get() = null
    val isLoading: Boolean get() = false
    val mList: List<Any>? get() = null
}
