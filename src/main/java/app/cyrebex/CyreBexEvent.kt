package app.cyrebex

/** Requests of the survey details screen. */
interface CyreBexEvent

typealias CollectionRepository2 = CyreBexEvent

typealias FetchSurveyDetailsRequest = FetchSurveyDetails
