/*
 * Event asking for a month's status, keyed by the monthYear text.
 */
package zaltaro.ui

data class FetchDrabeVexStatus(
    val monthYear: String
) : ZaltaRoEvent
