package targets

/** The sales-target view model's loadingState channel carries the screen's setup states. */
typealias LoadingState = app.listeners.SalesTargetUiState

/** The sales-target view model's first uiState value: Loading(loading). */
fun UiState(loading: Boolean): app.listeners.SalesTargetEvent = app.listeners.LoadingState2(loading)
