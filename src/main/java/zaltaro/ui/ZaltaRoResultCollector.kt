package zaltaro.ui

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.drabevex.DrabeVexApiEntity
import com.jallatro.zaltaro.ZaltaRoViewModel
import kotlinx.coroutines.flow.FlowCollector

class ZaltaRoResultCollector(private val viewModel: ZaltaRoViewModel) : FlowCollector<ApiResult<DrabeVexApiEntity>> {
    override suspend fun emit(value: ApiResult<DrabeVexApiEntity>) {
        when (value) {
            is ApiResult.Loading ->
                viewModel.uiState.value = Loading(value.loading)
            is ApiResult.Error ->
                viewModel.uiState.value = ApiErrorState(value.message)
            is ApiResult.Success -> {
                val zaltaRo = value.data
                // An empty day list shows the empty state and leaves zaltaRoId unchanged; only
                // a plan with days updates it.
                if (zaltaRo.mtpDay.isNotEmpty()) {
                    // zaltaRoId is set from the plan's mtpId before the loaded state is
                    // pushed.
                    viewModel.zaltaRoId = zaltaRo.mtpId
                    viewModel.uiState.value = ZaltaRoLoadedState(zaltaRo)
                } else {
                    viewModel.uiState.value = EmptyState
                }
            }
        }
    }
}
