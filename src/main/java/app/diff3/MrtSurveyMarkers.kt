/*
 * Marker interfaces that sort the MRT survey list's results, states, requests and empty states by
 * type, plus the filter-reset request.
 */
package app.diff3

/** Results of the MRT survey list fetches. */
interface ApiResult2

/** States of the MRT survey list. */
interface MrtSurveyState

/** Requests of the MRT survey list. */
interface MrtSurveyAction

/** The list's not-loading / empty states. */
interface ErrorDialogState

/**
 * SurveyHistoryRequest is only a second name, so it and FetchMrtSurveyHistory are one type.
 */
typealias SurveyHistoryRequest = FetchMrtSurveyHistory

/** The filter was cleared: reload the list. */
object FilterResetAction : MrtSurveyAction
