/*
 * A suspend task that runs the view model's under-region fetch use case with fixed params. Each
 * emitted result goes to a SalesTargetResultCollector until the flow completes.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase
import com.jallatro.salestarget.SalesTargetViewModel

class FetchSalesTargetUnderRegionLambda(val model: SalesTargetViewModel, val params: FetchSalesTargetUnderRegionApiUseCase.Params) : suspend () -> Unit {
    override suspend fun invoke() {
        model.fetchUnderRegionUseCase.execute(params).collect(SalesTargetResultCollector(model))
    }
}
