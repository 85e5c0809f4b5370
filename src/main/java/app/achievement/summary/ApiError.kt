/*
 * UI state carrying an error message, shown with a retry action.
 */
package app.achievement.summary

data class ApiError(val message: String) : CustomerSummaryUiState
