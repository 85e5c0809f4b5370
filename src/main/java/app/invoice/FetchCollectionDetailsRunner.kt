/*
 * Runs the view model's fetch-details use case with the stored parameters and passes every
 * emission to an InvoiceStateCollector bound to the same view model.
 */
package app.invoice

import com.jallatro.domain.apiusecase.collection.FetchInvoiceCollectionDetailsApiUseCase
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsViewModel

class FetchCollectionDetailsRunner(
    private val viewModel: InvoiceCollectionDetailsViewModel,
    private val params: FetchInvoiceCollectionDetailsApiUseCase.Params
) {
    suspend operator fun invoke() {
        // Returns only after the use case flow completes.
        viewModel.fetchInvoiceCollectionDetailsUseCase.execute(params).collect(InvoiceStateCollector(viewModel))
    }
}
