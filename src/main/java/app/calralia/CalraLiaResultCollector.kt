/*
 * Turns each ApiResult from the CalraLia use case into events on the view model's eventFlow. A
 * loading result toggles the customer-list state, and an error shows its message. A success shows
 * the returned text and then navigates up.
 */
package app.calralia

import com.jallatro.domain.base.ApiResult
import com.jallatro.calralia.CalraLiaViewModel
import kotlinx.coroutines.flow.FlowCollector

class CalraLiaResultCollector(
    private val viewModel: CalraLiaViewModel
) : FlowCollector<ApiResult<String>> {

    override suspend fun emit(value: ApiResult<String>) {
        when (value) {
            is ApiResult.Loading -> {
                viewModel.eventFlow.send(CalraLiaEvent.SetCustomerListState(value.loading))
            }

            is ApiResult.Error -> {
                viewModel.eventFlow.send(ShowToastMessage(value.message))
            }

            is ApiResult.Success -> {
                viewModel.eventFlow.send(ShowToastMessage(value.data))
                // This is sent after the toast, so the message is queued ahead of the navigate-up
                // event.
                viewModel.eventFlow.send(CalraLiaEvent.navigateUpEvent)
            }
        }
    }
}
