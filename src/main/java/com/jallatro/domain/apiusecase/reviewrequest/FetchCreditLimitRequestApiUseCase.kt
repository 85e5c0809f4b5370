package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.reviewrequest.CreditLimitRequestApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Passes no input. The entity type argument is only declared: the repository returns a plain Flow,
 * so it is not checked here.
 */
class FetchCreditLimitRequestApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
) : ApiUseCaseNonParams<CreditLimitRequestApiEntity>{
    override suspend fun execute(): Flow<ApiResult<CreditLimitRequestApiEntity>> {
        return repository.fetchCreditLimitRequest() as Flow<ApiResult<CreditLimitRequestApiEntity>>
    }
}
