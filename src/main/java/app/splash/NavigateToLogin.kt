package app.splash

/**
 * Event indicating that the user should be navigated to the login screen.
 *
 * @property message The message carried with the event.
 */
data class NavigateToLogin(val message: String) : SplashEvent
