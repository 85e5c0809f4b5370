/*
 * Sends a request to remove a review tour day plan, identified by updateType and id, straight to
 * DrabeVexRepository and returns the repository's flow as ApiResult<String>. The request is not
 * checked or changed on the way.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class RemoveReviewTourDayPlanApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository
) : ApiUseCaseParams<RemoveReviewTourDayPlanApiUseCase.Params, String> {

    data class Params(
        val updateType: String,
        val id: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.removeReviewTourDayPlan(params) as Flow<ApiResult<String>>
    }

}
