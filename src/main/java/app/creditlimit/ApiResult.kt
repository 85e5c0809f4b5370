package app.creditlimit

/**
 * A result of the credit limit request details fetch, shown through uiState.
 */
interface ApiResult : ApiResult2
