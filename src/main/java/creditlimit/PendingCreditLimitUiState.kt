package creditlimit

/**
 * A result of the pending credit limit fetch, shown through uiState.
 */
interface PendingCreditLimitUiState : AppComponent
