/*
 * Defines the splash screen's only action as a sealed object, with a type alias that gives it a
 * second name.
 */
package app.splash

/**
 * Actions the splash screen hands its view model; each one fetches the signed-in user's profile.
 */
sealed class SplashScreenAction {
    object NavigateBackEvent : SplashScreenAction()
}

/**
 * The merged dispatchers' name for the splash action (pelvomex/ActionDispatcher case 19: fetch the profile;
 * app/doctorprofile/FragmentEventDispatcher case 3: the retry dispatches it again).
 */
typealias SplashScreenEvent = SplashScreenAction.NavigateBackEvent
