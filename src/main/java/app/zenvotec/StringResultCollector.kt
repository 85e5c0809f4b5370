/*
 * Routes results whose payload is a plain String the same way ApiResultCollector routes entity
 * results: loading and error go to loadingState, and success goes to eventFlow.
 */
package app.zenvotec

import kotlinx.coroutines.flow.FlowCollector as Emitter
import com.jallatro.domain.base.ApiResult
import com.jallatro.zenvotec.ZenvoTecViewModel

class StringResultCollector(
    private val viewModel: ZenvoTecViewModel
) : Emitter<ApiResult<String>> {

    override suspend fun emit(value: ApiResult<String>) {
        handleStringResult(value)
    }

    suspend fun handleStringResult(result: ApiResult<String>) {
        when (result) {
            is ApiResult.Loading -> viewModel.loadingState.post(LoadingEvent(result.loading))
            is ApiResult.Error -> viewModel.loadingState.post(ApiErrorEvent(result.message))
            is ApiResult.Success -> {
                val events = viewModel.eventFlow
                // The success string itself becomes the toast text, and DiscountLoaded follows it,
                // so a success carrying "Saved" sends ShowToastEvent("Saved") first.
                events.send(ShowToastEvent(result.data))
                events.send(DiscountLoaded)
            }
        }
    }
}
