package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.SearchProductApiUseCase

/**
 * Nothing is sent until invoke; each invocation repeats the search with params.key.
 */
class SearchProductLambda(
    private val repository: RxReportRepositoryImpl,
    private val params: SearchProductApiUseCase.Params
) : suspend () -> ApiResponse<List<SearchProductModelDto>?> {

    override suspend fun invoke(): ApiResponse<List<SearchProductModelDto>?> =
        repository.apiService.searchProduct(params.key)
}
