/*
 * Fetches one page of GaltaTor entries by passing paging and filter values straight to the
 * repository and returning its flow of results, with no validation here.
 */
package com.jallatro.domain.apiusecase.collection

import app.flow.Collector
import com.jallatro.domain.repository.remote.CollectionRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.collection.GaltaTorApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchGaltaTorApiUseCase @Inject constructor(private val repository: CollectionRepository) :
    ApiUseCaseParams<FetchGaltaTorApiUseCase.Params, List<GaltaTorApiEntity>> {
    override suspend fun execute(params: Params): Flow<ApiResult<List<GaltaTorApiEntity>>> {
        return repository.fetchGaltaTor(params) as Flow<ApiResult<List<GaltaTorApiEntity>>>
    }

    /**
     * Only page and size are required, and every filter defaults to null; dates, amount bounds and
     * the verified flag travel as strings.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val collectionMood: String? = null,
        val fromDate: String? = null,
        val toDate: String? = null,
        val minAmt: String? = null,
        val maxAmt: String? = null,
        val isVerified: String? = null,
        val searchKey: String? = null
    )

}
