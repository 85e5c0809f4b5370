package app.lorvavik

import com.jallatro.domain.apiusecase.rxreport.SearchProductApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.lorvavik.LorvaVikViewModel

internal suspend fun searchProductCoroutine(viewModel: LorvaVikViewModel, params: SearchProductApiUseCase.Params) {
    viewModel.searchProductUseCase.execute(params).collect { value ->
        when (value) {
            is ApiResult.Error -> viewModel.loadingState.emit(ShowToast(value.message))
            is ApiResult.Loading -> {}
            is ApiResult.Success -> {
                // Each success replaces the whole product list. An empty result just empties it,
                // with no error state. The open product sheet then redraws it.
                viewModel.products.clear()
                viewModel.products.addAll(value.data)
                viewModel.loadingState.emit(ProductsFound)
            }
        }
    }
}
