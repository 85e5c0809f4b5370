/*
 * An InvoiceAction that wraps delete parameters; toString prints them under the DeleteCollection
 * label.
 */
package app.invoice

import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase

data class DeleteCollectionAction(val params: DeleteCollectionApiUseCase.Params):InvoiceAction {
    override fun toString(): String = "DeleteCollection(params=$params)"
}
