/*
 * Runs the sales target fetch for the given params and collects each result into
 * SalesTargetResultHandler, which updates uiState.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase
import com.jallatro.salestarget.SalesTargetViewModel

suspend fun fetchSalesTargetAction(viewModel: SalesTargetViewModel, params: FetchSalesTargetApiUseCase.Params) { viewModel.fetchSalesTargetUseCase.execute(params).collect(SalesTargetResultHandler(viewModel)) }
