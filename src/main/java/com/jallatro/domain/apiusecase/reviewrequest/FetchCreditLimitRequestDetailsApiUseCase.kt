package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.reviewrequest.CreditLimitRequestDetailsApiEntity
import javax.inject.Inject

class FetchCreditLimitRequestDetailsApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
): ApiUseCaseParams<FetchCreditLimitRequestDetailsApiUseCase.Params,CreditLimitRequestDetailsApiEntity> {
    /**
     * The whole Params object goes to the repository, so renaming or adding a field changes what
     * the repository reads.
     */
    override suspend fun execute(params: Params): Collector {
        return repository.fetchCreditLimitRequestDetails(params)
    }

    data class Params(
        val customerId: String
    )
}
