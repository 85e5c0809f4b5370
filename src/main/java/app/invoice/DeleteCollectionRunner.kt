/*
 * Runs the view model's delete use case with the stored parameters and hands every emitted value
 * to an InvoiceResultCollector bound to that same view model.
 */
package app.invoice

import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsViewModel

class DeleteCollectionRunner(
    private val viewModel: InvoiceCollectionDetailsViewModel,
    private val params: DeleteCollectionApiUseCase.Params
) {
    suspend operator fun invoke() {
        // Suspends until the use case flow completes, because collect returns only then.
        viewModel.deleteCollectionUseCase.execute(params).collect(InvoiceResultCollector(viewModel))
    }
}
