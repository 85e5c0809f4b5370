package app.ui.profile

/**
 * Carries the API error message for the profile screen.
 */
data class ApiError(val message: String) : Action
