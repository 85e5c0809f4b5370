package app.ui.doctor

import com.jallatro.doctor.DoctorViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.doctor.DoctorApiEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each ApiResult into one UI state. An error keeps its message, and loading keeps its flag.
 */
class DoctorResultCollector(val viewModel: DoctorViewModel) : FlowCollector<ApiResult<List<DoctorApiEntity>>> {
    override suspend fun emit(
        value: ApiResult<List<DoctorApiEntity>>
    ) {

        (value).let { result ->
            when (result) {
                is ApiResult.Error -> {
                    viewModel.uiState.value =  ApiError(
                        result.message
                    )
                }

                is ApiResult.Loading -> {
                    viewModel.uiState.value = LoadingState(result.loading)
                }

                is ApiResult.Success -> {
                    // An empty success shows DataEmptyState and leaves the cached doctors
                    // untouched.
                    if (result.data.isNotEmpty())

                    {
                        viewModel.uiState.value = Doctor(
                            result.data
                        )

                        // Appends rather than replaces, so repeated fetches pile up in the cache,
                        // duplicates included. Local search reads this cache.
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
