/*
 * Wraps one product-summary request: invoke calls the owner's apiService.fetchProductsAchievement
 * with the sales area id held in params.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase

class FetchProductSummaryLambda(
    private val owner: HelperRepositoryImpl,
    private val params: FetchProductSummaryApiUseCase.Params,
) {
    suspend operator fun invoke() = owner.apiService.fetchProductsAchievement(
        salesAreaId=params.salesAreaId
    )
}
