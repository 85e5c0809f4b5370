package app.reviewrequest.ui

/**
 * uiState value when the review request counts fail to load.
 */
data class ErrorState(val message: String) : ReviewRequestState
