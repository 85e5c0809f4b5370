/*
 * Wraps the invoice id in FetchInvoiceDetailsApiUseCase.Params, runs the view model's fetch use
 * case and sends each emission to an InvoiceDetailsResultCollector for that view model; invoke
 * suspends until the flow completes.
 */
package app.invoice.events

import com.jallatro.domain.apiusecase.invoice.FetchInvoiceDetailsApiUseCase
import com.jallatro.invoicedetails.InvoiceViewModel

internal class FetchInvoiceDetailsLambda(
    private val viewModel: InvoiceViewModel,
    private val invoiceId: String,
) {
    suspend operator fun invoke() {
        viewModel.fetchInvoiceDetailsApiUseCase.execute(
            FetchInvoiceDetailsApiUseCase.Params(
                invoiceId,
            ),
        ).collect(
            InvoiceDetailsResultCollector(viewModel),
        )
    }
}
