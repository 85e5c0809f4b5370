/*
 * Turns each ApiResult emission into a view-model uiState value. Loading gives a loading state, an
 * empty success gives Empty, a non-empty success gives ApiSuccess, and an error gives ApiError
 * with its message.
 */
package returnhistory

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.returns.ReturnOrderHistoryApiEntity
import com.jallatro.returnhistory.ReturnHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReturnHistoryResultObserver(private val viewModel : ReturnHistoryViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // An emission that is not an ApiResult throws ClassCastException.
        when(val result = value as ApiResult<*>){
            is ApiResult.Loading ->  viewModel.uiState.value = ReturnHistoryLoadingState(result.loading)
            is ApiResult.Success -> {
                val data = result.data as List<ReturnOrderHistoryApiEntity>
                if (data.isEmpty()) viewModel.uiState.value = Empty
                else {
                    viewModel.uiState.value = ApiSuccess(data)
                    // The data is appended to returnHistoryList rather than replacing it, and the
                    // search reads that list later.
                    viewModel.returnHistoryList.addAll(data)
                }
            }
            is ApiResult.Error -> viewModel.uiState.value = ApiError(result.message)
        }
    }
}
