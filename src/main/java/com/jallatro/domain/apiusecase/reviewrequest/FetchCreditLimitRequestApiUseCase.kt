package com.jallatro.domain.apiusecase.reviewrequest

import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.reviewrequest.CreditLimitRequestApiEntity
import javax.inject.Inject

/**
 * Passes no input. The entity type argument is only declared: execute returns a plain Collector,
 * so it is not checked here.
 */
class FetchCreditLimitRequestApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
) : ApiUseCaseNonParams<CreditLimitRequestApiEntity>{
    override suspend fun execute(): Flow<ApiResult<CreditLimitRequestApiEntity>> {
        return repository.fetchCreditLimitRequest() as Flow<ApiResult<CreditLimitRequestApiEntity>>
    }
}
