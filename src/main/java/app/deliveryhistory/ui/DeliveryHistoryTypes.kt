/*
 * Declares the delivery history list's state and event types and the shared reload event. Row
 * events override index, and every other event keeps -1.
 */
package app.deliveryhistory.ui

/** A state of the delivery-history list (DeliveryLoadingState, DeliveryHistoryLoaded, ApiErrorState, DeliveryEmptyState ...). */
interface DeliveryUiState

/** An event for DeliveryHistoryViewModel.eventHandler; row events carry the row's index. */
interface DeliveryHistoryEvent {
    /**
     * -1 marks an event that carries no row, so handlers check it before using it as a position.
     */
    val index: Int get() = -1
}

/** The first page came back empty: no delivery at all for this filter. */
object DeliveryEmptyState : DeliveryUiState {
    /**
     * A plain object would otherwise print its class name and hash; this fixed text makes the
     * state read by name.
     */
    override fun toString() = "DeliveryEmptyState"
}

/** Reload the list with the current filter arguments (after a search, a filter, a retry or a delivery made elsewhere). */
object AppComponent : DeliveryHistoryEvent {
    /** The search box names it DeliveryRefreshEvent.RefreshEvent. */
    val RefreshEvent: AppComponent get() = this
    /**
     * Prints the alias name DeliveryRefreshEvent, not AppComponent, so printed events match the
     * name callers use.
     */
    override fun toString() = "DeliveryRefreshEvent"
}

typealias DeliveryRefreshEvent = AppComponent
