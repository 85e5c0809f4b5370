/*
 * Declares the invoice details action type and short aliases for its fetch, cancel and full-due
 * delivery actions.
 */
package app.invoice.events

/** What the invoice details screen asks its view model to do (app.invoice.EventDispatcher kind 6). */
interface InvoiceAction

// The names the dispatcher and the screen's helpers give the three actions.
internal typealias FetchInvoiceDetailsAction = FetchInvoiceDetails
internal typealias CancelInvoiceAction = CancelInvoice
internal typealias DeliveryInvoiceWithFullDueAction = DeliveryInvoiceWithFullDue
