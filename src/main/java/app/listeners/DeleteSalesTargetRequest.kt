/*
 * Wraps the delete use case's params; toString prints DeleteSalesTarget, without the Request
 * suffix.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.DeleteSalesTargetApiUseCase

data class DeleteSalesTargetRequest(val params: DeleteSalesTargetApiUseCase.Params) :
    HiltMarker {
    override fun toString() = "DeleteSalesTarget(params=$params)"
}
