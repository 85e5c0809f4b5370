/*
 * Turns each ApiResult from the doctor fetch into a DoctorListState on viewModel.uiState and keeps
 * viewModel.doctors in step with the last success.
 */
package app.ui.doctor

import com.jallatro.doctor.DoctorViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.doctor.DoctorApiEntity
import kotlinx.coroutines.flow.FlowCollector

class DoctorResultCollector(val viewModel: DoctorViewModel) : FlowCollector<ApiResult<List<DoctorApiEntity>>> {
    override suspend fun emit(
        value: ApiResult<List<DoctorApiEntity>>
    ) {

        (value).let { result ->
            when (result) {
                is ApiResult.Error -> {
                    // Errors and loading update the state only, leaving the cached doctors from
                    // the previous success untouched.
                    viewModel.uiState.value =  ApiError(
                        result.message
                    )
                }

                is ApiResult.Loading -> {
                    viewModel.uiState.value = LoadingState(result.loading)
                }

                is ApiResult.Success -> {
                    // Each fetch replaces the cached doctors that local search reads; an empty
                    // success shows DataEmptyState.
                    viewModel.doctors.clear()
                    // Clearing first means an empty success also empties the cache: three doctors
                    // then an empty result leaves zero cached.
                    if (result.data.isNotEmpty())

                    {
                        // The state and the cache get the same entries, and search later filters
                        // the cache, not this state.
                        viewModel.uiState.value = Doctor(
                            result.data
                        )

                        viewModel.doctors.addAll(result.data)
                    }
                    else{
                        viewModel.uiState.value = DataEmptyState.INSTANCE
                    }

                }


            }


        }



    }
}
