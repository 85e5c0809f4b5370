package app.creditlimit

/**
 * A value of the credit limit request details screen's uiState.
 */
interface ApiResult2
