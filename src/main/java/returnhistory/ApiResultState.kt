package returnhistory

/**
 * A value of the return history screen's uiState.
 */
interface ApiResultState
