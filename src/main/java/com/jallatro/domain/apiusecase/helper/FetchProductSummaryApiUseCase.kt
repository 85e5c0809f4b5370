package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.ProductSummaryApiEntity
import javax.inject.Inject

class FetchProductSummaryApiUseCase @Inject constructor(private val repository: HelperRepository) :
    ApiUseCaseParams<Params, ProductSummaryApiEntity> {
    /**
     * The whole Params is forwarded unchanged; salesAreaId is neither checked nor trimmed before
     * the repository call.
     */
    override suspend fun execute(params: Params): ProductSummaryApiEntity =
        repository.fetchProductSummary(params)

    data class Params(
        val salesAreaId: String
    )
}
