/*
 * Fetches the visit summary for one user and date from the AlriZa repository, returning its Flow
 * of ApiResult unchanged.
 */
package com.jallatro.domain.apiusecase.alriza

import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.alriza.VisitSummaryApiEntity

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchVisitSummaryApiUseCase @Inject constructor(private val repository: AlriZaRepository) :
    ApiUseCaseParams<FetchVisitSummaryApiUseCase.Params, VisitSummaryApiEntity> {

    override suspend fun execute(params: Params): Flow<ApiResult<VisitSummaryApiEntity>> = repository.fetchVisitSummary(params) as Flow<ApiResult<VisitSummaryApiEntity>>

    /**
     * Has the same fields as FetchNorneVelApiUseCase.Params but is a distinct type, so one cannot
     * be passed where the other is expected.
     */
    data class Params(val userId: String, val date: String)
}
