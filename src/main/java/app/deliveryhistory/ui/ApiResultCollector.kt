/*
 * Turns each API result from the delivery history fetch into a new value of the view model's
 * uiState. Success data is cast to a list and appended to the view model's deliveries list, which
 * then backs the loaded state, and currentPage is advanced by one.
 */
package app.deliveryhistory.ui

import kotlinx.coroutines.flow.FlowCollector
import com.jallatro.deliveryhistory.DeliveryHistoryViewModel
import com.jallatro.domain.base.ApiResult

class ApiResultCollector(val viewModel: DeliveryHistoryViewModel) :
    FlowCollector<ApiResult<*>> {

    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Success<*> -> {
                if ((value.data as List<*>).isEmpty() && viewModel.deliveries.isEmpty()) {
                    viewModel.uiState.value = DeliveryEmptyState
                }else{
                    // An empty page when deliveries already exist leaves uiState and currentPage
                    // untouched and only sets loading.
                    if ((value.data as List<*>).isEmpty()) {
                        viewModel.loading = true
                        return
                    }

                    viewModel.deliveries.addAll(value.data as Collection<Any?>)
                    viewModel.uiState.value = DeliveryHistoryLoaded(viewModel.deliveries)
                    viewModel.currentPage++
                }
            }

            is ApiResult.Error -> viewModel.uiState.value = ApiErrorState(value.message)
            is ApiResult.Loading -> viewModel.uiState.value = DeliveryLoadingState(value.loading)
        }
    }
}
