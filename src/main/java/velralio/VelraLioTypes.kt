/*
 * Declares the day screen's action marker, an alias for it, and the retry action.
 */
package velralio

/** The tour-plan day screen's actions (InitActiveDayDetails, AddNewZenvoTecInList, UpdateDayZaltaRo ...). */
interface ZaltaRoAction

typealias MtpDayEvent = ZaltaRoAction

/** Reload the micro unions (retry). */
object ZaltaRoRefreshEvent : ZaltaRoAction
