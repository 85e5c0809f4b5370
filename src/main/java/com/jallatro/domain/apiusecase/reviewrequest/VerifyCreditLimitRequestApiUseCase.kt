package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.reviewrequest.VerifyCreditLimitRequestApiEntity
import javax.inject.Inject

class VerifyCreditLimitRequestApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
) : ApiUseCaseParams<VerifyCreditLimitRequestApiUseCase.Params, VerifyCreditLimitRequestApiEntity> {

    override suspend fun execute(params: Params): Collector {
        return repository.verifyCreditLimitRequest(params)
    }

    /**
     * Same shape as the reject and details Params but a separate type, so each repository method
     * keeps its own signature.
     */
    data class Params(
        val customerId: String
    )
}
