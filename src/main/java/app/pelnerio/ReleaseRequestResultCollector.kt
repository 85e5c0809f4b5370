/*
 * Turns the pending-request list result into UI state and stores the entries in the view model's
 * customers list.
 */
package app.pelnerio

import com.jallatro.customerreleaserequest.PelneRioRequestViewModel
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ReleaseRequestResultCollector(private val viewModel: PelneRioRequestViewModel) : FlowCollector<ApiResult<List<*>>> {

    override suspend fun emit(result: ApiResult<List<*>>) {
        when (result) {
            is ApiResult.Success -> {
                val data = result.data
                // A non-empty list becomes PelneRioRequest, and an empty one, such as zero pending
                // requests, shows AreaListState instead.
                if (data.isNotEmpty()) viewModel.uiState.value = PelneRioRequest(data) else viewModel.uiState.value =
                    AreaListState
                // Appends to customers after the state is set, so an empty list adds nothing.
                viewModel.customers.addAll(data as List<com.jallatro.entity.reviewrequest.PelneRioRequestApiEntity>)
            }
            is ApiResult.Error -> viewModel.uiState.value = ApiError(result.message)
            is ApiResult.Loading -> viewModel.uiState.value = LoadingState(result.loading)
        }
    }

}
