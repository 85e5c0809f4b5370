/*
 * Turns each result of an add or edit request into view-model updates. Loading and error results
 * overwrite loadingState, while a success emits a toast with the response message and then
 * MicroUnionsRefreshed on eventFlow.
 */
package app.zenvotec

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.zenvotec.AddZenvoTecApiEntity
import com.jallatro.zenvotec.ZenvoTecViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddZenvoTecResultCollector(
    private val viewModel: ZenvoTecViewModel,
) : FlowCollector<ApiResult<AddZenvoTecApiEntity>> {
    override suspend fun emit(value: ApiResult<AddZenvoTecApiEntity>) {
        when (value) {
            is ApiResult.Loading -> viewModel.loadingState.value = LoadingEvent(value.loading)
            is ApiResult.Error -> viewModel.loadingState.value = ApiErrorEvent(value.message)
            is ApiResult.Success -> {
                // The toast is emitted before the refresh signal, so observers get them in that
                // order.
                viewModel.eventFlow.emit(ShowToastEvent(value.data.message))
                viewModel.eventFlow.emit(MicroUnionsRefreshed)
            }
        }
    }
}
