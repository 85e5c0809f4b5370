/*
 * Releases customers to an assigned area by forwarding Params to the repository. The ApiResult in
 * the returned flow carries a plain String rather than an entity.
 */
package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class ReleaseCustomerApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
):ApiUseCaseParams<ReleaseCustomerApiUseCase.Params,String>{
    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.releaseCustomer(params) as Flow<ApiResult<String>>
    }

    /**
     * Both fields are plain Strings and are passed through unchanged. customers is a single
     * String, not a list.
     */
    data class Params(
        val customers: String,
        val assignAreaId: String,
    )
}
