/*
 * Fetches the credit limit request details for one customer. execute passes its Params object
 * straight to the repository and returns the repository's flow of ApiResult values, cast to the
 * details entity type.
 */
package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.reviewrequest.CreditLimitRequestDetailsApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchCreditLimitRequestDetailsApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
): ApiUseCaseParams<FetchCreditLimitRequestDetailsApiUseCase.Params,CreditLimitRequestDetailsApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<CreditLimitRequestDetailsApiEntity>> {
        return repository.fetchCreditLimitRequestDetails(params) as Flow<ApiResult<CreditLimitRequestDetailsApiEntity>>
    }

    /**
     * Holds only the customer id, which is forwarded unchanged. An empty id is not checked here.
     */
    data class Params(
        val customerId: String
    )
}
