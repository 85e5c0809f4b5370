/*
 * Hands a Params value straight to RxReportRepository.changeAdvisor and returns its Flow of
 * ApiResult<String>; nothing is checked or stored here.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class ChangeAdvisorApiUseCase @Inject constructor(private val repository: RxReportRepository): ApiUseCaseParams<ChangeAdvisorApiUseCase.Params,String> {
    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.changeAdvisor(params) as Flow<ApiResult<String>>
    }

    /**
     * All three fields reach the repository unchanged; isPrescription stays an Int with no range
     * check here.
     */
    data class Params(
        val rxId: String,
        val advisorId: String,
        val isPrescription: Int
    )
}
