/*
 * Rejects the credit limit request of one customer. execute forwards its Params to the repository
 * and returns the flow of ApiResult values that carry the rejection entity.
 */
package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.reviewrequest.RejectCreditLimitRequestApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class RejectCreditLimitRequestApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
):ApiUseCaseParams<RejectCreditLimitRequestApiUseCase.Params, RejectCreditLimitRequestApiEntity>{
    override suspend fun execute(params: Params): Flow<ApiResult<RejectCreditLimitRequestApiEntity>> {
        return repository.rejectCreditLimitRequest(params) as Flow<ApiResult<RejectCreditLimitRequestApiEntity>>
    }

    /**
     * This has the same single customerId shape as the Params of the details and verify use cases,
     * but it is a separate nested type, so one cannot be passed where another is declared.
     */
    data class Params(
        val customerId: String
    )
}
