/*
 * Declares the release request screen's events and empty-list state, a suspend loader that refills
 * the view model's customers, and an instance-form wrapper for the Holder error panel.
 */
package app.pelnerio

import app.ui.state.Holder
import com.jallatro.customerreleaserequest.PelneRioRequestViewModel

/** What the release request screen asks of its view model (onEvent: app.reviewrequest.ui.EventHandler kind 15). */
interface PelneRioRequestEvent

/** Load the pending release requests again (the error panel's retry; EventHandler: RefreshReleaseRequests). */
object DeliveryResult : PelneRioRequestEvent

/** Load the territories again. */
object RefreshTerritories : PelneRioRequestEvent

/** The list state when no release request waits. */
object AreaListState : CreditRequestState

/** The pending release requests, loaded afresh (the old rows and their check marks go). */
suspend fun PelneRioRequestViewModel.FetchReleaseRequestsLambda() {
    // Cleared first so rows from an earlier load never mix with the new ones.
    customers.clear()
    // Suspends until the flow completes; an error in the flow propagates out of this function.
    fetchPelneRioRequestApiUseCase.execute().collect(ReleaseRequestResultCollector(this))
}

/** The error panel with [message] and a retry (Holder.showError in the instance form the collectors use). */
fun Holder.showError(message: String, onRetry: Function1<*, *>) = Holder.showError(this, message, onRetry)
