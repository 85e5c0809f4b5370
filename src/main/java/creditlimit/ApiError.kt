/*
 * PendingCreditLimitUiState variant that carries an error message text.
 */
package creditlimit

data class ApiError(val message: String) : PendingCreditLimitUiState
