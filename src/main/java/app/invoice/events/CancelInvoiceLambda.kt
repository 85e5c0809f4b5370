/*
 * Runs the view model's cancel-invoice use case with the stored parameters and hands each emitted
 * value to a CancelInvoiceResultCollector for that view model.
 */
package app.invoice.events

import com.jallatro.domain.apiusecase.invoice.CancelInvoiceApiUseCase
import com.jallatro.invoicedetails.InvoiceViewModel

internal class CancelInvoiceLambda(
    private val viewModel: InvoiceViewModel,
    private val params: CancelInvoiceApiUseCase.Params,
) {
    suspend operator fun invoke() {
        viewModel.cancelInvoiceApiUseCase.execute(params)
            .collect(CancelInvoiceResultCollector(viewModel))
    }
}
