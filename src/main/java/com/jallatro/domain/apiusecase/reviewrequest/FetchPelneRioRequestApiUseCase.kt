/*
 * Fetches the list of PelneRio requests with no input and returns the repository's flow of
 * ApiResult values, cast to a list of PelneRioRequestApiEntity.
 */
package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.reviewrequest.PelneRioRequestApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchPelneRioRequestApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
) : ApiUseCaseNonParams<List<PelneRioRequestApiEntity>> {
    override suspend fun execute(): Flow<ApiResult<List<PelneRioRequestApiEntity>>> {
        // No mapping happens here, so each ApiResult the repository emits reaches the collector
        // exactly as it was emitted.
        return repository.fetchPelneRioRequest() as Flow<ApiResult<List<PelneRioRequestApiEntity>>>
    }
}
