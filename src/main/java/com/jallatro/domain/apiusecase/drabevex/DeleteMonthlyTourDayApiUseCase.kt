/*
 * Deletes one tour day by passing its id, wrapped in Params, directly to the repository's
 * deleteTourDay and returning that flow as DeleteTourDayApiEntity results.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.drabevex.DeleteTourDayApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class DeleteMonthlyTourDayApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository
) : ApiUseCaseParams<DeleteMonthlyTourDayApiUseCase.Params, DeleteTourDayApiEntity> {

    /**
     * tourDayId is forwarded as given; an empty string is not rejected here.
     */
    data class Params(
        val tourDayId: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<DeleteTourDayApiEntity>> {
        return repository.deleteTourDay(params) as Flow<ApiResult<DeleteTourDayApiEntity>>
    }

}
