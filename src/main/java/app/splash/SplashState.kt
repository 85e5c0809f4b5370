package app.splash

/**
 * A loading state of the splash screen (eventFlow).
 */
interface SplashState
