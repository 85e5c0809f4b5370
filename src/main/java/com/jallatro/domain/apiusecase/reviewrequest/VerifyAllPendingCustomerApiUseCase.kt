/*
 * Asks the repository to verify all pending customer requests at once. It takes no input and
 * returns the repository's flow of ApiResult values, cast to
 * VerifyAllPendingCustomerRequestApiEntity.
 */
package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.reviewrequest.VerifyAllPendingCustomerRequestApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class VerifyAllPendingCustomerApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
) : ApiUseCaseNonParams<VerifyAllPendingCustomerRequestApiEntity> {
    override suspend fun execute(): Flow<ApiResult<VerifyAllPendingCustomerRequestApiEntity>> {
        // No Params are passed, so this use case does not choose which pending requests are
        // covered. That choice lies entirely with the repository call.
        return repository.verifyAllPendingCustomerRequest() as Flow<ApiResult<VerifyAllPendingCustomerRequestApiEntity>>
    }
}
