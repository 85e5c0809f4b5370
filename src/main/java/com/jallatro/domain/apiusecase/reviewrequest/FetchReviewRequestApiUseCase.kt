package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.reviewrequest.ReviewRequestApiEntity
import javax.inject.Inject

/**
 * Declares a single entity rather than a list, unlike the customer request fetches in this
 * package.
 */
class FetchReviewRequestApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
) : ApiUseCaseNonParams<ReviewRequestApiEntity> {
    override suspend fun execute(): Collector {
        return repository.fetchReviewRequest()
    }
}
