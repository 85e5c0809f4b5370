/*
 * An InvoiceAction that carries the parameters for fetching collection details; toString prints
 * them under the FetchInvoiceCollectionDetails label.
 */
package app.invoice

import com.jallatro.domain.apiusecase.collection.FetchInvoiceCollectionDetailsApiUseCase

data class FetchInvoiceCollectionDetailsAction(
    val params: FetchInvoiceCollectionDetailsApiUseCase.Params
):InvoiceAction {
    override fun toString(): String = "FetchInvoiceCollectionDetails(params=$params)"
}
