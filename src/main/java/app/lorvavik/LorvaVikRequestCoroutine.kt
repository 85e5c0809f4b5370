package app.lorvavik

import com.jallatro.domain.apiusecase.rxreport.LorvaVikApiUseCase
import com.jallatro.lorvavik.LorvaVikViewModel

internal suspend fun lorvaVikRequestCoroutine(viewModel: LorvaVikViewModel, params: LorvaVikApiUseCase.Params) {
    // Every result of the request goes to one LorvaVikResultCollector bound to this view model.
    viewModel.lorvaVikUseCase.execute(params).collect(LorvaVikResultCollector(viewModel))
}
