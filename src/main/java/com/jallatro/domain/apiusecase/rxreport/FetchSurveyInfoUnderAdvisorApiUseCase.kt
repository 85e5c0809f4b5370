/*
 * Fetches survey info scoped to one advisor by passing Params to
 * RxReportRepository.fetchSurveyInfoUnderAdvisor and returning its Flow of
 * ApiResult<SurveyInfoUnderAdvisorApiEntity> as it is.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.rxreport.SurveyInfoUnderAdvisorApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchSurveyInfoUnderAdvisorApiUseCase @Inject constructor(private val repository: RxReportRepository): ApiUseCaseParams<FetchSurveyInfoUnderAdvisorApiUseCase.Params,SurveyInfoUnderAdvisorApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<SurveyInfoUnderAdvisorApiEntity>> {
        return repository.fetchSurveyInfoUnderAdvisor(params) as Flow<ApiResult<SurveyInfoUnderAdvisorApiEntity>>
    }

    /**
     * Both ids go to the repository in one object, so adding a field here changes what the
     * repository receives.
     */
    data class Params(
        val surveyId: String,
        val advisorId: String
    )
}
