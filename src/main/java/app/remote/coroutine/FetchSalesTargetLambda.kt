/*
 * Defers a fetchSalesTarget call until invoked, reading only monthId from the captured Params at
 * that moment.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase

class FetchSalesTargetLambda(
    private val service: SalesTargetRepositoryImpl,
    private val params: FetchSalesTargetApiUseCase.Params
) {
    suspend operator fun invoke() = service.apiService.fetchSalesTarget(params.monthId)
}
