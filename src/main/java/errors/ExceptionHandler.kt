/*
 * Callback contract: one method receives a ReportedException and may return any value or null.
 */
package errors

/** A handler given the error of a failed operation; it may rethrow it (ui.calendar.CalendarItemStyle does). */
interface ExceptionHandler {
    fun onError(error: ReportedException): Any?
}
