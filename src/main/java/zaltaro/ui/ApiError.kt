package zaltaro.ui

/**
 * ZaltaRoState for a failed call, holding only its message text.
 */
data class ApiError(val message: String) : ZaltaRoState
