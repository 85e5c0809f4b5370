package app.orderhistory

/**
 * A value of the order history screen's uiState.
 */
interface OrderHistoryState
