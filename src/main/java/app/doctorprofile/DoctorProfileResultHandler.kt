/*
 * Acts as the collector for an ApiResult<String> flow and writes each result into
 * DoctorProfileViewModel. Errors and loading flags replace uiState. A success sends a toast with
 * the returned text and then a reload signal through eventFlow.
 */
package app.doctorprofile

import com.jallatro.doctorprofile.DoctorProfileViewModel
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class DoctorProfileResultHandler(
    private val viewModel: DoctorProfileViewModel
) : FlowCollector<ApiResult<String>> {

    override suspend fun emit(result: ApiResult<String>) {
        handleResult(result)
    }

    private suspend fun handleResult(result: ApiResult<String>) = when (result) {
        is ApiResult.Error<*> -> {
            viewModel.uiState.value = ApiError(result.message)
        }

        is ApiResult.Loading<*> -> {
            viewModel.uiState.value = LoadingVisibility(result.loading)
        }

        is ApiResult.Success<String> -> {
            // The toast is sent before ReloadSignal, so it is queued first.
            viewModel.eventFlow.send(ShowToast(result.data))
            viewModel.eventFlow.send(ReloadSignal)
        }
    }
}
