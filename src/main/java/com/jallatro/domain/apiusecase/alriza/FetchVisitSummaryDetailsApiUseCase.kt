/*
 * Fetches an advisor's visit summary details by passing Params unchanged to AlriZaRepository and
 * returning its flow of ApiResult values.
 */
package com.jallatro.domain.apiusecase.alriza

import app.flow.Collector
import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.alriza.VisitSummaryDetailsApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchVisitSummaryDetailsApiUseCase @Inject constructor(
    private val repository: AlriZaRepository
) :
    ApiUseCaseParams<FetchVisitSummaryDetailsApiUseCase.Params, VisitSummaryDetailsApiEntity> {

    data class Params(val advisorId: String)

    override suspend fun execute(params: Params): Flow<ApiResult<VisitSummaryDetailsApiEntity>> {
        /**
         * Generic arguments are erased at runtime, so this cast is unchecked; a mismatched payload
         * would only fail once a collector reads an element.
         */
        return repository.fetchVisitSummaryDetails(params) as Flow<ApiResult<VisitSummaryDetailsApiEntity>>
    }
}
