/*
 * Wraps the submit use case's params; toString prints SubmitSalesTarget, without the Request
 * suffix.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.SubmitSalesTargetApiUseCase

data class SubmitSalesTargetRequest(val params: SubmitSalesTargetApiUseCase.Params) :
    HiltMarker {
    override fun toString() = "SubmitSalesTarget(params=$params)"
}
