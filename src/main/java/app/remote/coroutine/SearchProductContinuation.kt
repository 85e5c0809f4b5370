package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.SearchProductApiUseCase

class SearchProductContinuation(private val viewModel: RxReportRepositoryImpl) {
    /**
     * Passes the caller's params on to searchProduct.
     */
    suspend fun invokeSuspend(param: SearchProductApiUseCase.Params) = viewModel.searchProduct(param)
}
