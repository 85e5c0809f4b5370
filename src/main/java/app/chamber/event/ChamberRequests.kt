/*
 * Declares the requests the create-chamber screen's dispatcher receives, together with aliases and
 * channel adapters that let the screen's actions and collectors use their own names for the same
 * objects.
 */
package app.chamber.event

import kotlinx.coroutines.channels.SendChannel

/** Requests of the create-chamber screen (app.invoice.EventDispatcher kind 16). */
interface AdvisorAction

/** Load the brand list (kept in the view model's items) and open the brand sheet. */
object LoadAdvisorEvent : AdvisorAction

/** Load the micro unions of the user's sales area. */
object SalesAreaEvent : AdvisorAction

/**
 * CreateChamberAction2 and CollectionsLoaded are both names for CreateChamber.
 */
typealias CreateChamberAction2 = CreateChamber
typealias CollectionsLoaded = CreateChamber
typealias CustomersLoadedState = ShowProductListBottomSheet

/** The form's refresh request under the name CreateChamberAction (index 3) sends. */
object ChamberInitEvent {
    /**
     * Refresh is the same object as LoadAdvisorEvent, so a refresh reloads the brand list and
     * opens the brand sheet.
     */
    val RefreshEvent = LoadAdvisorEvent
}

/** The view model's event channel is also emitted to under the flow name. */
suspend fun <E> SendChannel<E>.emit(element: E) = send(element)

/** The chamber was created: leave the screen. */
object CloseEvent : ChamberUiEvent
