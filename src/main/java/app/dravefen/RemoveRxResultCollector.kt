/*
 * Maps each ApiResult of a remove request onto view-model output; emit only forwards to
 * handleResult.
 */
package app.dravefen

import kotlinx.coroutines.flow.FlowCollector as Collector
import com.jallatro.domain.base.ApiResult
import com.jallatro.dravefen.DraveFenViewModel

class RemoveRxResultCollector(
    private val viewModel: DraveFenViewModel
) : Collector<ApiResult<String>> {

    override suspend fun emit(value: ApiResult<String>) {
        handleResult(value)
    }

    suspend fun handleResult(result: ApiResult<String>) {
        when (result) {
            is ApiResult.Loading -> {
                viewModel.events.send(LoadingState(result.loading))
            }

            is ApiResult.Error -> {
                // Errors go through uiState.post, a separate path from the events used for loading
                // and success.
                viewModel.uiState.post(RxApiErrorEffect(result.message))
            }

            is ApiResult.Success -> {
                // Success sends the refresh event before the toast carrying the returned string.
                viewModel.events.send(RemoveRxRefreshEvent)
                viewModel.events.send(ShowToastEffect(result.data))
            }
        }
    }
}
