/*
 * Fetches the info of one survey by forwarding Params to RxReportRepository.fetchSurveyInfo and
 * returning its Flow of ApiResult<SurveyInfoApiEntity> without change.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.rxreport.SurveyInfoApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchSurveyInfoApiUseCase @Inject constructor(private val repository: RxReportRepository): ApiUseCaseParams<FetchSurveyInfoApiUseCase.Params,SurveyInfoApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<SurveyInfoApiEntity>> {
        return repository.fetchSurveyInfo(params) as Flow<ApiResult<SurveyInfoApiEntity>>
    }

    /**
     * FetchSurveyInfoUnderAdvisorApiUseCase takes this same surveyId plus an advisorId and returns
     * a different entity type.
     */
    data class Params(
        val surveyId: String
    )
}
