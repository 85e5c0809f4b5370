/*
 * Names the survey details screen's requests and list states; the aliases let other code refer to
 * the same types by its own names.
 */
package app.cyrebex

/** Requests of the survey details screen. */
interface CyreBexEvent

typealias CollectionRepository2 = CyreBexEvent

typealias FetchSurveyDetailsRequest = FetchSurveyDetails

/** States of the survey details list as the shared state collector (app.orderhistory.StateCollector 1) reads them. */
interface DeleteCollectionEvent

/**
 * Holds the loaded rows, and as a data class two states with equal lists compare equal.
 */
data class CyreBexState(val items: List<com.jallatro.entity.rxreport.SurveyDetailsApiEntity>) : DeleteCollectionEvent

data class FenvaVanErrorState(val message: String) : DeleteCollectionEvent
