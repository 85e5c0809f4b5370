package app.obrinex.support

/**
 * uiState value of the invoice payment screen: whether a request is running.
 */
data class LoadingState(val loading: Boolean)
