package app.userlocation.ui

/**
 * A value of the user location screen's loadingState.
 */
interface UserLocationUiState
