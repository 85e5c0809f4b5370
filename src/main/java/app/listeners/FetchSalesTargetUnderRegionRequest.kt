/*
 * Carries the under-region fetch params; toString prints FetchSalesTargetUnderRegion, without the
 * Request suffix.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase

data class FetchSalesTargetUnderRegionRequest(val params: FetchSalesTargetUnderRegionApiUseCase.Params) :
    HiltMarker {
    override fun toString() = "FetchSalesTargetUnderRegion(params=$params)"
}
