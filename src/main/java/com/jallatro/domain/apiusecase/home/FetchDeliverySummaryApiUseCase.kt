/*
 * Fetches a single delivery summary with no input by delegating to the home repository and
 * returning its flow, cast to results of DeliverySummaryApiEntity.
 */
package com.jallatro.domain.apiusecase.home

import com.jallatro.domain.repository.remote.HomeRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.home.DeliverySummaryApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchDeliverySummaryApiUseCase @Inject constructor(private val repository: HomeRepository) :
    ApiUseCaseNonParams<DeliverySummaryApiEntity> {

    override suspend fun execute(): Flow<ApiResult<DeliverySummaryApiEntity>> = repository.fetchDeliverySummary() as Flow<ApiResult<DeliverySummaryApiEntity>>
}
