package app.splash

/**
 * Sent on eventFlow once the signed-in user's profile has been fetched: the splash screen moves on.
 */
object AvatarUpdateAction : SplashEvent
