/*
 * Routes each add-request result from a flow to the view model: loading and error states are
 * posted to loadingState, while a success sends two events on eventFlow.
 */
package app.zenvotec

import kotlinx.coroutines.flow.FlowCollector as Emitter
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.zenvotec.AddZenvoTecApiEntity
import com.jallatro.zenvotec.ZenvoTecViewModel

class ApiResultCollector(
    private val viewModel: ZenvoTecViewModel
) : Emitter<ApiResult<AddZenvoTecApiEntity>> {

    /**
     * Each emitted value is delegated straight to handleResult, so the collector keeps no state of
     * its own.
     */
    override suspend fun emit(value: ApiResult<AddZenvoTecApiEntity>) {
        handleResult(value)
    }

    suspend fun handleResult(result: ApiResult<AddZenvoTecApiEntity>) {
        when (result) {
            is ApiResult.Loading -> viewModel.loadingState.post(LoadingEvent(result.loading))
            is ApiResult.Error -> viewModel.loadingState.post(ApiErrorEvent(result.message))
            is ApiResult.Success -> {
                val events = viewModel.eventFlow
                events.send(ShowToastEvent(result.data.message))
                events.send(DiscountLoaded)
            }
        }
    }
}
