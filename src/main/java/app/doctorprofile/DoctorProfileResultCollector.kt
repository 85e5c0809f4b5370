/*
 * Turns each ApiResult from the doctor profile flow into a view model update: errors and loading
 * flags become UI states, and a success also stores the profile and its doc URL.
 */
package app.doctorprofile

import com.jallatro.doctorprofile.DoctorProfileViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.doctor.DoctorProfileApiEntity
import kotlinx.coroutines.flow.FlowCollector

class DoctorProfileResultCollector(
    val viewModel: DoctorProfileViewModel,
) : FlowCollector<ApiResult<DoctorProfileApiEntity>> {
    override suspend fun emit(result: ApiResult<DoctorProfileApiEntity>) {
        when (result) {
            is ApiResult.Error -> viewModel.uiState.value = DoctorProfileApiErrorState(result.message)
            is ApiResult.Loading -> viewModel.uiState.value = LoadingVisibility(result.loading)
            is ApiResult.Success -> {
                // statusMessage is written before the loaded state is published, and profile only
                // after it.
                viewModel.statusMessage = result.data.docInfo.docUrl
                viewModel.uiState.value = DoctorProfileLoadedState(result.data)
                viewModel.profile = result.data
            }
        }
    }
}
