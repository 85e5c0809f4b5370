/*
 * Turns each ApiResult from the submit flow into view-model updates. An error's message is sent
 * through loadingState as a ShowToast, and a Loading flag sets uiState. On success, the server
 * message is sent as a toast, followed by LoadingState.
 */
package app.listeners

import kotlinx.coroutines.flow.FlowCollector as g_2
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.salestarget.SubmitSalesTargetApiEntity
import com.jallatro.salestarget.SalesTargetViewModel

class SubmitSalesTargetResultCollector(val viewModel: SalesTargetViewModel) : g_2<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Error -> viewModel.loadingState.send(ShowToast(result.message))
            is ApiResult.Loading -> viewModel.uiState.value = LoadingState2(result.loading)
            is ApiResult.Success -> {
                // This cast throws ClassCastException if the success data is not a
                // SubmitSalesTargetApiEntity.
                viewModel.loadingState.send(ShowToast((result.data as SubmitSalesTargetApiEntity).message))
                // LoadingState is sent after the toast, so receivers get the message first.
                viewModel.loadingState.send(LoadingState)
            }
        }
    }
}
