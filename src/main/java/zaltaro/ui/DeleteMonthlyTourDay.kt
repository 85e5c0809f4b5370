/*
 * Event naming one tour day, by its id, for deletion.
 */
package zaltaro.ui

data class DeleteMonthlyTourDay(val tourDayId: String) : ZaltaRoEvent
