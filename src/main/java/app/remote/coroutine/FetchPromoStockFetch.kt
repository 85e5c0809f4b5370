/*
 * Each invoke fetches the promo stock summary for params.date from the helper repository's
 * apiService and returns it untyped as Any?.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.helper.FetchPromoStockApiUseCase

class FetchPromoStockFetch(
    private val repository: HelperRepositoryImpl,
    private val params: FetchPromoStockApiUseCase.Params
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.fetchPromoStockSummary(
            date = params.date,
        )
    }
}
