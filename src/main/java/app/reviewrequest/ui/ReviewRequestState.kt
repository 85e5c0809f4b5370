package app.reviewrequest.ui

/**
 * A value of the review request screen's uiState.
 */
interface ReviewRequestState
