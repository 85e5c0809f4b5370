/*
 * A suspend task that runs the view model's submit use case with fixed params. It hands every
 * result to SubmitSalesTargetResultCollector until the flow completes.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.SubmitSalesTargetApiUseCase
import com.jallatro.salestarget.SalesTargetViewModel

class SubmitSalesTargetLambda(val viewModel: SalesTargetViewModel, val params: SubmitSalesTargetApiUseCase.Params) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.submitSalesTargetUseCase.execute(params).collect(SubmitSalesTargetResultCollector(viewModel))
    }
}
