/*
 * Logs the delete parameters, then runs the delete use case and hands each emitted result to
 * MutationResultHandler.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.DeleteSalesTargetApiUseCase
import com.jallatro.salestarget.SalesTargetViewModel

suspend fun deleteSalesTargetAction(params: DeleteSalesTargetApiUseCase.Params, viewModel: SalesTargetViewModel) { timber.log.Timber.d(params.toString()); viewModel.deleteSalesTargetUseCase.execute(params).collect(MutationResultHandler(viewModel)) }
