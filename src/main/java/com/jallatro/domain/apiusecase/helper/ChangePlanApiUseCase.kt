/*
 * Exposes the repository's plan change as an injected use case that takes a date range, four flags
 * and a note, and yields a String result.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class ChangePlanApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseParams<ChangePlanApiUseCase.Params, String> {

    /**
     * The whole Params object goes to the repository without checks, and the repository's flow is
     * returned as it is.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.changePlan(params) as Flow<ApiResult<String>>

    /**
     * Dates and flags are plain strings; their format is left to the repository.
     */
    data class Params(
        val fromDate: String,
        val toDate: String,
        val visitFlag: String,
        val leaveFlag: String,
        val holidayFlag: String,
        val meetingFlag: String,
        val planNote: String
    )
}
