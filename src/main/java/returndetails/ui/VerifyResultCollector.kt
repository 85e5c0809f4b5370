/*
 * Turns each verification result into view-model updates. Loading goes into uiState as a
 * ClearCartEvent. An error becomes a toast through eventFlow. A success becomes a toast followed
 * by ApiMapper.
 */
package returndetails.ui

import com.jallatro.domain.base.ApiResult
import com.jallatro.returndetails.ReturnDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class VerifyResultCollector(val viewModel: ReturnDetailsViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(result: ApiResult<String>) = handleResult(result)

    suspend fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> viewModel.uiState.value = ClearCartEvent(result.loading)
            is ApiResult.Success -> {
                // The cast relies on the data being a String, which emit's type ensures.
                viewModel.eventFlow.send(ShowToastEffect(result.data as String))
                // Only a successful verification is followed by the completion event
                viewModel.eventFlow.send(ApiMapper)
            }
            is ApiResult.Error -> viewModel.eventFlow.send(ShowToastEffect(result.message))
        }
    }
}
