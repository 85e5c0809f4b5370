/*
 * Action carrying cancel-invoice use-case parameters as an InvoiceAction.
 */
package app.invoice.events

import com.jallatro.domain.apiusecase.invoice.CancelInvoiceApiUseCase

internal data class CancelInvoice(
    val params: CancelInvoiceApiUseCase.Params,
) : InvoiceAction
