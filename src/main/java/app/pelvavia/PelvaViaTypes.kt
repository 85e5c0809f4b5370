/*
 * Names the draft return's action and effect markers and aliases, and defines the plain uiEvent
 * values PelvaViaEventCollector matches on.
 */
package app.pelvavia

/** An action the draft return view model handles (pelvomex.ActionDispatcher kind 6). */
interface DeleteCollectionEvent

/** An effect of the draft return screen (ShowToastMessage). */
interface ErrorMessageEffect

typealias PelvaViaEvent = DeleteCollectionEvent

/** Submits the draft return (the note sheet's PelvaViaOrderActions 3). */
typealias PelvaViaOrderRequest = PelvaViaOrder
typealias SubmitPelvaViaAction = PelvaViaOrder

/** The note sheet asked for before a draft return is submitted (NoteDialogFragment, key 0). */
typealias OrderAdditionalInfoBottomSheet = NoteDialogFragment

/** uiEvent values of the draft return (ApiResultHandler): the server's message, loading, done. */
data class ShowMessage(val message: String)
data class ShowLoading(val loading: Boolean)
/**
 * A data-free singleton, so one instance stands for every completed submit.
 */
object PelvaViaSubmitted
