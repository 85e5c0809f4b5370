package app.dashboard.home

/**
 * An event the home screen hands its view model.
 */
interface HomeEvent

/**
 * Loads the target achievement summary (role "256").
 */
object HomeReportEvent : HomeEvent

/**
 * Loads the delivery summary (every other role).
 */
object HomeLogoutEvent : HomeEvent
