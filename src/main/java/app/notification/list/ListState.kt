package app.notification.list

/**
 * A value of the notification list's uiState.
 */
interface ListState
