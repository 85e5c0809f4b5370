package torvinix.internal

/**
 * uiState value when no pending return is left: the screen goes back.
 */
object NavigateBackEvent : ReviewReturnsResult
