/*
 * Fetches the detail rows of one survey by passing Params to RxReportRepository.fetchSurveyDetails
 * and returning its Flow of ApiResult<List<SurveyDetailsApiEntity>> unchanged.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.rxreport.SurveyDetailsApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Any filtering or empty-list handling is left to the repository and to callers; none happens
 * here.
 */
class FetchSurveyDetailsApiUseCase @Inject constructor(private val repository: RxReportRepository): ApiUseCaseParams<FetchSurveyDetailsApiUseCase.Params,List<SurveyDetailsApiEntity>> {
    override suspend fun execute(params: Params): Flow<ApiResult<List<SurveyDetailsApiEntity>>> {
        return repository.fetchSurveyDetails(params) as Flow<ApiResult<List<SurveyDetailsApiEntity>>>
    }

    data class Params(
        val surveyId: String
    )
}
