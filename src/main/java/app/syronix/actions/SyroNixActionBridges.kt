package app.syronix.actions

// The survey entry helpers' names for what stands in this package under other names.

/** The survey the route opens is the entry the report link and the MIO/AM/RSM updates name. */
val SyroNixFragmentArgs.entryId: String get() = surveyId

/** The Rx image list's adapter (SyroNixFragment.adapter). */
internal typealias SummaryState = RxImageAdapter

/** The picked Rx image's upload request. */
internal typealias CloseEvent = UploadRxRequest

/** No territory came back (SurveyListResultCollector). */
internal typealias CustomerSelectionState = EmptyListState
