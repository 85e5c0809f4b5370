/*
 * ApiMapper result wrapping the fetched invoice details entity.
 */
package app.invoice.events

import com.jallatro.entity.invoice.InvoiceDetailsApiEntity

data class ApiSuccess(val invoiceDetails: InvoiceDetailsApiEntity) : ApiMapper
