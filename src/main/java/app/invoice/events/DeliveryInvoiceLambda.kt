/*
 * Runs the view model's full-due delivery use case with the stored parameters and passes each
 * emitted value to a StringResultCollector bound to that view model.
 */
package app.invoice.events

import com.jallatro.domain.apiusecase.invoice.DeliveryInvoiceWithFullDueApiUseCase
import com.jallatro.invoicedetails.InvoiceViewModel

internal class DeliveryInvoiceLambda(
    private val viewModel: InvoiceViewModel,
    private val params: DeliveryInvoiceWithFullDueApiUseCase.Params,
) {
    suspend operator fun invoke() {
        viewModel.deliveryInvoiceWithFullDueApiUseCase.execute(params)
            .collect(StringResultCollector(viewModel))
    }
}
