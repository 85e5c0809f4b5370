package app.telnerio.ui

/**
 * A value of the pending customer screen's uiState.
 */
interface ChamberInitEvent
