package app.remote.coroutine

import com.jallatro.domain.apiusecase.invoice.DeliveryInvoiceWithFullDueApiUseCase

/**
 * Suspend block that submits a delivery invoice with full due through the
 * holder's API service.
 */
internal fun submitDeliveryInvoice(
    holder: InvoiceRepositoryImpl,
    params: DeliveryInvoiceWithFullDueApiUseCase.Params
): suspend () -> Any? = {
    holder.apiService.saveDeliveryInfoWithFullDue(
        params.invoiceId,
        params.invoiceDetails
    )
}
