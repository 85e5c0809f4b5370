/*
 * Fetches the review list, which needs no input, so it implements the non-params use case
 * interface and returns the repository's fetchReviewDrabeVex flow as a list of
 * DrabeVexReviewApiEntity.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.doctor.DrabeVexReviewApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchReviewDrabeVexApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository
) : ApiUseCaseNonParams<List<DrabeVexReviewApiEntity>> {
    override suspend fun execute(): Flow<ApiResult<List<DrabeVexReviewApiEntity>>> {
        return repository.fetchReviewDrabeVex() as Flow<ApiResult<List<DrabeVexReviewApiEntity>>>
    }

}
