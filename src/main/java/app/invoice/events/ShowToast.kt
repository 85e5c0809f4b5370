/*
 * AdaptersUpdateEvent holding one message string, the same shape as InvoiceActionResult.
 */
package app.invoice.events

data class ShowToast(val message: String) : AdaptersUpdateEvent
