/*
 * Asks RxReportRepository.createSurvey to create a survey for one sales area and returns the
 * resulting Flow of ApiResult<String> without inspecting it.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class CreateSurveyApiUseCase @Inject constructor(private val repository: RxReportRepository): ApiUseCaseParams<CreateSurveyApiUseCase.Params,String> {
    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.createSurvey(params) as Flow<ApiResult<String>>
    }

    /**
     * salesAreaId is passed through as given, so an empty string is not rejected here.
     */
    data class Params(
        val salesAreaId: String
    )
}
