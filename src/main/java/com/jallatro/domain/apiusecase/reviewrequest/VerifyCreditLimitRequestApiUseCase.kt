/*
 * Verifies the credit limit request of one customer by passing Params to the repository and
 * returning its flow of ApiResult values, which carry the verification entity.
 */
package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.reviewrequest.VerifyCreditLimitRequestApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class VerifyCreditLimitRequestApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
) : ApiUseCaseParams<VerifyCreditLimitRequestApiUseCase.Params, VerifyCreditLimitRequestApiEntity> {

    override suspend fun execute(params: Params): Flow<ApiResult<VerifyCreditLimitRequestApiEntity>> {
        // The cast checks only that the result is a Flow, because element types are erased at
        // runtime. A different payload would show up only where a collector reads it as
        // VerifyCreditLimitRequestApiEntity.
        return repository.verifyCreditLimitRequest(params) as Flow<ApiResult<VerifyCreditLimitRequestApiEntity>>
    }

    /**
     * Holds only customerId. An empty or blank value is forwarded without any check.
     */
    data class Params(
        val customerId: String
    )
}
