/*
 * UI state that asks the screen to show a toast with this message.
 */
package app.listeners

data class ShowToast(val message: String) : SalesTargetUiState
