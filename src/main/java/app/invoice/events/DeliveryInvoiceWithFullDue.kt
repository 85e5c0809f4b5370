/*
 * Action that carries DeliveryInvoiceWithFullDueApiUseCase parameters as an InvoiceAction.
 */
package app.invoice.events

import com.jallatro.domain.apiusecase.invoice.DeliveryInvoiceWithFullDueApiUseCase

internal data class DeliveryInvoiceWithFullDue(
    val params: DeliveryInvoiceWithFullDueApiUseCase.Params,
) : InvoiceAction
