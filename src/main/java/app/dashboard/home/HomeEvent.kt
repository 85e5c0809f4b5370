package app.dashboard.home

/**
 * An event the home screen hands its view model.
 */
interface HomeEvent

/**
 * Loads the delivery summary (role "256").
 */
object HomeReportEvent : HomeEvent

/**
 * Loads the target achievement summary (every other role).
 */
object HomeLogoutEvent : HomeEvent

/**
 * The retry of a failed home load (app/doctorprofile/FragmentEventDispatcher kind 6); the merged
 * app/invoice/EventDispatcher kind 20 fetches the assigned features for it.
 */
object HomeOpenEvent : HomeEvent

/** The merged dispatchers' name for [HomeEvent] (app/invoice/EventDispatcher kind 20). */
typealias HomeAction = HomeEvent
