package app.splash

/**
 * A one-off event of the splash screen (eventFlow).
 */
interface SplashEvent
