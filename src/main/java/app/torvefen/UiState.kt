package app.torvefen

/**
 * A value of the daily call plan details screen's uiState.
 */
interface UiState
