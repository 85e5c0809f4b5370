package creditlimit

/**
 * uiState value when there is no pending credit limit request.
 */
object NoPendingCreditLimit : PendingCreditLimitUiState
