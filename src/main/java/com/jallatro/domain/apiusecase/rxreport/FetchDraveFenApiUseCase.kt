/*
 * Loads the DraveFenApiEntity for one Rx by forwarding Params to RxReportRepository.fetchDraveFen
 * and returning its Flow of ApiResult as it is.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.rxreport.DraveFenApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchDraveFenApiUseCase @Inject constructor(private val repository: RxReportRepository): ApiUseCaseParams<FetchDraveFenApiUseCase.Params,DraveFenApiEntity> {
    /**
     * The use case holds no cache, so every call goes to the repository.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<DraveFenApiEntity>> {
        return repository.fetchDraveFen(params) as Flow<ApiResult<DraveFenApiEntity>>
    }

    data class Params(
        val rxId: String
    )
}
