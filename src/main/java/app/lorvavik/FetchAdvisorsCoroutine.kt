/*
 * Runs the advisor lookup for one id and routes each emitted ApiResult into view model state:
 * loading flags go to uiState, errors become a toast on loadingState, and data refills the
 * advisors list.
 */
package app.lorvavik

import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.lorvavik.LorvaVikViewModel

internal suspend fun fetchAdvisorsCoroutine(viewModel: LorvaVikViewModel, zenvoTecId: String) {
    viewModel.fetchAdvisorsUseCase.execute(FetchAdvisorsByZenvoTecApiUseCase.Params(zenvoTecId)).collect { value ->
        when (value) {
            is ApiResult.Loading -> viewModel.uiState.value = NetworkLoading(value.loading)
            is ApiResult.Error -> viewModel.loadingState.emit(ShowToast(value.message))
            is ApiResult.Success -> {
                viewModel.advisors.clear()
                // An empty success sets ConnectionErrorState after the clear above, so no old
                // advisors stay listed.
                if (value.data.isEmpty()) {
                    viewModel.uiState.value = ConnectionErrorState
                } else {
                    viewModel.advisors.addAll(value.data)
                }
            }
        }
    }
}
