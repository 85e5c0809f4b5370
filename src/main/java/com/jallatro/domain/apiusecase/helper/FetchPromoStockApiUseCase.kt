package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.PromoStockApiEntity
import javax.inject.Inject

class FetchPromoStockApiUseCase @Inject constructor(private val repository: HelperRepository) :
    ApiUseCaseParams<Params, List<PromoStockApiEntity>> {
    override suspend fun execute(params: Params): List<PromoStockApiEntity> =
        repository.fetchPromoStock(params)


    /**
     * The date string is passed through as given; no format is checked at this layer.
     */
    data class Params(val date: String)
}
