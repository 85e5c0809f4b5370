/*
 * Action requesting the details of the invoice identified by invoiceId.
 */
package app.invoice.events

internal data class FetchInvoiceDetails(val invoiceId: String) : InvoiceAction
