/*
 * Routes values from a flow into an InvoiceCollectionDetailsFragment.
 * collectInvoiceCollectionDetails collects with a mode 0 collector, which treats each value as a
 * one-off UI event. A credit request asks the view model to fetch collection details for the
 * invoice's dsId and customerId, and a toast event shows its message. Any other mode treats values
 * as screen state: it fills the adapter, passes errors to the error handler, or opens a no-data
 * dialog.
 */
package app.invoice

import app.error.ErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.error.handleError
import com.jallatro.domain.apiusecase.collection.FetchInvoiceCollectionDetailsApiUseCase
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectInvoiceCollectionDetails(
    flow: Flow<Any?>,
    fragment: InvoiceCollectionDetailsFragment
) {
    // collect suspends here until the flow completes or the calling coroutine is cancelled.
    flow.collect(InvoiceCollectionCollector(fragment, 0))
}

class InvoiceCollectionCollector(
    val fragment: InvoiceCollectionDetailsFragment,
    val mode: Int
) : Emitter<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // A value that isn't of the type this mode expects throws ClassCastException at the
            // cast.
            0 -> when (val effect = value as InvoiceCollectionUiEvent) {
                is CreditRequestAction -> fragment.viewModel.onAction(
                    FetchInvoiceCollectionDetailsAction(
                        FetchInvoiceCollectionDetailsApiUseCase.Params(
                            fragment.invoiceDetailsApiEntity.invoiceDetails.dsId,
                            fragment.invoiceDetailsApiEntity.invoiceDetails.customerId
                        )
                    )
                )

                is ShowToastAction -> fragment.showToast(effect.message)
            }

            else -> when (val state = value as InvoiceCollectionUiState) {
                is InvoiceCollectionLoaded -> {
                    // A fresh mutable copy is passed because ListAdapter ignores a submitList call
                    // with the same list instance it already holds.
                    fragment.adapter.submitList(state.data.toMutableList())
                    fragment.adapter.notifyDataSetChanged()
                }

                is InvoiceCollectionFailed -> fragment.errorHandler.handleError(state.error)

                InvoiceCollectionMessage -> ErrorHandler.showMessageDialog(
                    fragment.errorHandler,
                    fragment.getString(R.string.no_data_found_message),
                    MessageDialogCallback(fragment)
                )
            }
        }
    }
}
