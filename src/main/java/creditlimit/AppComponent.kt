package creditlimit

/**
 * A value of the pending credit limit list's uiState (loading, list, empty or error).
 */
interface AppComponent
