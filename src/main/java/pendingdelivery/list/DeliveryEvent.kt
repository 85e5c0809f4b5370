package pendingdelivery.list

/** What the pending-delivery screen sends to its view model (app.customerupdate.EventDispatcher kind 6). */
interface DeliveryEvent

/** DeliverySearch's declared supertype: the search request is a DeliveryEvent. */
typealias SearchDeliver = DeliveryEvent

/** Load the pending deliveries again (on retry and when the screen is shown anew). */
object RefreshDeliveries : DeliveryEvent

/** The uiState type under the name StateCollector (kind 9) casts to. */
typealias PendingDeliveryState = DeliveryResult

/** The load found no pending delivery. */
object PendingDeliveryEmpty : DeliveryResult
