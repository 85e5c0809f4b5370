package torvinix.internal

/**
 * A value of the pending return review screen's uiState.
 */
interface ReviewReturnsResult
