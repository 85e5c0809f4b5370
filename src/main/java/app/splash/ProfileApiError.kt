package app.splash

/**
 * Event emitted when the profile API call fails.
 *
 * @property message The error message.
 */
data class ProfileApiError(val message: String) : SplashEvent
