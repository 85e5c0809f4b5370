/*
 * Marker events and states that ObriNexFragment handles itself, plus invoice field aliases under
 * the fragment's names.
 */
package com.jallatro.obrinex

import com.jallatro.entity.invoice.InvoiceDetails

/** The one-off events ObriNexFragment reacts to by itself (others go to app.obrinex.support.StateCollector kind 2). */
object ObriNexViewEvent {
    /** Clears the payment fields. */
    object DeliveredSuccess
}

/** The uiState values ObriNexFragment reacts to by itself. */
object ObriNexViewState {
    /** Shows the account number field. */
    object FetchAccountNoSuccess
}

// The invoice fields under the names ObriNexFragment reads them by.
internal val InvoiceDetails.id get() = invoiceId
/**
 * totalVat reads invoiceVat and totalValue reads invoiceTp; the names differ from the fields
 * behind them.
 */
internal val InvoiceDetails.totalVat get() = invoiceVat
internal val InvoiceDetails.totalValue get() = invoiceTp
