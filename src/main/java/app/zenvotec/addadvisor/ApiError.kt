/*
 * AdvisorUiState carrying a message the handler shows through errorHandler.showError.
 */
package app.zenvotec.addadvisor

data class ApiError(val message: String) : AdvisorUiState
