/*
 * Wraps the fetch use case's params; toString prints FetchSalesTarget, without the Request suffix.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase

data class FetchSalesTargetRequest(val params: FetchSalesTargetApiUseCase.Params) : HiltMarker {
    override fun toString() = "FetchSalesTarget(params=$params)"
}
