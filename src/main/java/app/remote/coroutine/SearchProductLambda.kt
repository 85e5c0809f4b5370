/*
 * Wraps a product keyword search as a suspend function object; invoking it passes params.key to
 * searchProductByKeyword and returns the reply.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.SearchProductApiUseCase

class SearchProductLambda(
    private val repository: RxReportRepositoryImpl,
    private val params: SearchProductApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        repository.apiService.searchProductByKeyword(params.key)
}
