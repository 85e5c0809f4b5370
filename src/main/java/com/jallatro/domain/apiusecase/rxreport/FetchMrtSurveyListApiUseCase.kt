package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.rxreport.MrtSurveyListApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Takes no input, so there is nothing to validate; execute returns the repository's Flow
 * unchanged.
 */
class FetchMrtSurveyListApiUseCase @Inject constructor(private val repository: RxReportRepository): ApiUseCaseNonParams<List<MrtSurveyListApiEntity>> {
    override suspend fun execute(): Flow<ApiResult<List<MrtSurveyListApiEntity>>> {
        return repository.fetchMrtSurveyList() as Flow<ApiResult<List<MrtSurveyListApiEntity>>>
    }
}
