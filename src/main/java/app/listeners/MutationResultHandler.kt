/*
 * Turns results of the delete use case into UI signals. Errors and the server's success message go
 * out as ShowToast events on loadingState, and loading flags go straight into uiState.
 */
package app.listeners

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.salestarget.UpdateSalesTargetApiEntity
import com.jallatro.salestarget.SalesTargetViewModel
import kotlinx.coroutines.flow.FlowCollector

class MutationResultHandler(private val viewModel: SalesTargetViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleResult(value as ApiResult<*>)
    }

    private suspend fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Error -> viewModel.loadingState.send(ShowToast(result.message))
            is ApiResult.Loading -> viewModel.uiState.value = LoadingState2(result.loading)
            is ApiResult.Success -> {
                val response = result.data as UpdateSalesTargetApiEntity
                viewModel.loadingState.send(ShowToast(response.message))
                // LoadingState is sent after the success toast, so receivers get the message
                // first.
                viewModel.loadingState.send(LoadingState)
            }
        }
    }
}
