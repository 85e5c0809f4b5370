package app.customerupdate

/**
 * An event the customer update request screen hands its view model (each one refetches).
 */
interface CustomerUpdateRequestEvent {
    /** Load the pending update requests. */
    object FetchCustomerUpdateRequest : CustomerUpdateRequestEvent
}

/** Retry after a failed or empty load (the error panel's retry, app.customerupdate.FragmentActionFunction). */
object ErrorState : CustomerUpdateRequestEvent
