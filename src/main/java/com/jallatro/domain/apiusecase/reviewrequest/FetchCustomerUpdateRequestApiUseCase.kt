/*
 * Fetches the list of customer update requests with no input and returns the repository's flow of
 * ApiResult values, changed only by the cast.
 */
package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.reviewrequest.CustomerUpdateRequestApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchCustomerUpdateRequestApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
) : ApiUseCaseNonParams<List<CustomerUpdateRequestApiEntity>> {
    override suspend fun execute(): Flow<ApiResult<List<CustomerUpdateRequestApiEntity>>> {
        // Generic type arguments are erased at runtime, so the cast checks only that the result is
        // a Flow, not what its list items are.
        return repository.fetchCustomerUpdateRequest() as Flow<ApiResult<List<CustomerUpdateRequestApiEntity>>>
    }
}
