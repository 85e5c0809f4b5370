package app.bradefen

/**
 * A value of the return order placement screen's uiState.
 */
interface ChamberUiEvent : BradeFenOrderState
