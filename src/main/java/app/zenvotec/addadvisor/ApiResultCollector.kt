package app.zenvotec.addadvisor

import com.jallatro.domain.base.ApiResult
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A `FlowCollector` that processes the `ApiResult` emissions of the add-advisors request.
 *
 * It handles the different states of the API call (Loading, Success, Error)
 * by updating the ViewModel's state or sending events through it.
 *
 * @param viewModel A reference to the [ZenvoTecAddAdvisorViewModel] instance whose state is updated
 * and through which events are sent.
 */
class ApiResultCollector(
    private val viewModel: ZenvoTecAddAdvisorViewModel
) : FlowCollector<ApiResult<String>> {

    /**
     * Called for every `ApiResult<String>` emitted by the flow returned by
     * `viewModel.addAdvisorsUseCase.execute(...)`.
     *
     * The incoming `value` is one of `Loading`, `Success` or `Error`.
     *
     * @param value The `ApiResult<String>` object representing the current state of the add advisors API call.
     */
    suspend fun handleResult(value: ApiResult<String>) {
        // Loading replaces stateFlow with a new AdvisorLoadingState, while Error and Success only
        // send events; Success sends the toast before DismissLoadingEvent, and Error sends no
        // DismissLoadingEvent.
        when (value) {
            // Handle the Loading state:
            is ApiResult.Loading -> {
                // Set the loading state on the ViewModel's state flow.
                viewModel.stateFlow.value = AdvisorLoadingState(value.loading)
            }
            // Handle the Error state:
            is ApiResult.Error -> {
                // Send the error message through the ViewModel's event flow.
                viewModel.eventFlow.send(ShowToastMessageAction(value.message))
            }
            // Handle the Success state:
            is ApiResult.Success -> {
                // Send the returned message through the ViewModel's event flow.
                viewModel.eventFlow.send(
                    ShowToastMessageAction(value.data)
                )
                // Then send the DismissLoadingEvent.
                viewModel.eventFlow.send(DismissLoadingEvent)
            }
        }
    }

    /**
     * Results are handled one at a time in emission order; a send that suspends on eventFlow holds
     * back the next result.
     */
    override suspend fun emit(value: ApiResult<String>) {
        handleResult(value)
    }
}
