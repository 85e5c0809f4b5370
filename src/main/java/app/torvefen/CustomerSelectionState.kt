package app.torvefen

/**
 * uiState value while the daily call plan details load.
 */
data class CustomerSelectionState(val loading: Boolean) : UiState
