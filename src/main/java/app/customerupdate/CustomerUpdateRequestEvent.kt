package app.customerupdate

/**
 * An event the customer update request screen hands its view model (each one refetches).
 */
interface CustomerUpdateRequestEvent
