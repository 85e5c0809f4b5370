package app.splash

/**
 * Actions the splash screen hands its view model; each one fetches the signed-in user's profile.
 */
sealed class SplashScreenAction {
    object NavigateBackEvent : SplashScreenAction()
}
