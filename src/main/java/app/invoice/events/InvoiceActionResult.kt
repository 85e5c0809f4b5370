/*
 * AdaptersUpdateEvent carrying a single message string.
 */
package app.invoice.events

data class InvoiceActionResult(val message: String) : AdaptersUpdateEvent
