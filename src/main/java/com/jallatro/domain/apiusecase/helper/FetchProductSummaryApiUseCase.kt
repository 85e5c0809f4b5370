/*
 * Requests a product summary for a sales area through the helper repository, returning the
 * repository's flow cast to results of ProductSummaryApiEntity.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.ProductSummaryApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchProductSummaryApiUseCase @Inject constructor(private val repository: HelperRepository) :
    ApiUseCaseParams<FetchProductSummaryApiUseCase.Params, ProductSummaryApiEntity> {
    /**
     * The whole Params object goes to the repository, so any field added to Params reaches it
     * without changing this call.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<ProductSummaryApiEntity>> =
        repository.fetchProductSummary(params) as Flow<ApiResult<ProductSummaryApiEntity>>

    data class Params(
        val salesAreaId: String
    )
}
