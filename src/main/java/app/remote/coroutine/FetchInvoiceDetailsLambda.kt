/*
 * A suspend () -> Any? value that, when invoked, fetches pending-delivery invoice details for the
 * stored invoiceId through the owner's apiService.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.invoice.FetchInvoiceDetailsApiUseCase

class FetchInvoiceDetailsLambda(private val owner: InvoiceRepositoryImpl, private val params: FetchInvoiceDetailsApiUseCase.Params) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return with(params) { owner.apiService.fetchPendingDeliveryInvoiceDetails(invoiceId) }
    }

}
