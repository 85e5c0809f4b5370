/*
 * Fetches one review request entity with no input by returning the repository's flow of ApiResult
 * values.
 */
package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.reviewrequest.ReviewRequestApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchReviewRequestApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
) : ApiUseCaseNonParams<ReviewRequestApiEntity> {
    override suspend fun execute(): Flow<ApiResult<ReviewRequestApiEntity>> {
        // Unlike the other fetch use cases in this package, the result type here is a single
        // ReviewRequestApiEntity rather than a List.
        return repository.fetchReviewRequest() as Flow<ApiResult<ReviewRequestApiEntity>>
    }
}
