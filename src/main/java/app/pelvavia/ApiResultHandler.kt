/*
 * Turns each ApiResult collected from a flow into events on the view model's uiEvent stream.
 */
package app.pelvavia

import com.jallatro.domain.base.ApiResult
import com.jallatro.draftreturnorder.PelvaViaOrderViewModel
import kotlinx.coroutines.flow.FlowCollector

class ApiResultHandler(
    private val viewModel: PelvaViaOrderViewModel
) : FlowCollector<ApiResult<*>> {

    suspend fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success -> {
                // On success the data, cast to String, is shown as a message before
                // PelvaViaSubmitted is emitted, in that order.
                viewModel.uiEvent.emit(ShowMessage(result.data as String))
                viewModel.uiEvent.emit(PelvaViaSubmitted)
            }

            is ApiResult.Loading -> viewModel.uiEvent.emit(ShowLoading(result.loading))

            is ApiResult.Error -> viewModel.uiEvent.emit(ShowMessage(result.message))
        }
    }

    override suspend fun emit(value: ApiResult<*>) = handleResult(value)
}
