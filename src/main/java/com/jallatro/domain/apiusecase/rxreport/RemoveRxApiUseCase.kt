/*
 * Removes one Rx by passing Params to RxReportRepository.removeRx and returning its Flow of
 * ApiResult<String>; the use case adds no confirmation or checks.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class RemoveRxApiUseCase @Inject constructor(private val repository: RxReportRepository): ApiUseCaseParams<RemoveRxApiUseCase.Params,String> {
    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.removeRx(params) as Flow<ApiResult<String>>
    }

    /**
     * rxId is forwarded as given.
     */
    data class Params(
        val rxId: String
    )
}
