/*
 * Looks up promo stock for a given date by passing Params to the helper repository and returning
 * its flow, cast to results holding a list of PromoStockApiEntity.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.PromoStockApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchPromoStockApiUseCase @Inject constructor(private val repository: HelperRepository) :
    ApiUseCaseParams<FetchPromoStockApiUseCase.Params, List<PromoStockApiEntity>> {
    override suspend fun execute(params: Params): Flow<ApiResult<List<PromoStockApiEntity>>> =
        repository.fetchPromoStock(params) as Flow<ApiResult<List<PromoStockApiEntity>>>


    /**
     * The date string is passed through as given, with no parsing or checking here.
     */
    data class Params(val date: String)
}
