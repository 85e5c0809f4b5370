package com.jallatro.domain.apiusecase.home

import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.repository.remote.HomeRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.home.DeliverySummaryApiEntity
import javax.inject.Inject

class FetchDeliverySummaryApiUseCase @Inject constructor(private val repository: HomeRepository) :
    ApiUseCaseNonParams<DeliverySummaryApiEntity> {

    /**
     * The inferred return type must stay DeliverySummaryApiEntity to satisfy the interface's type
     * argument.
     */
    override suspend fun execute(): Flow<ApiResult<DeliverySummaryApiEntity>> = repository.fetchDeliverySummary() as Flow<ApiResult<DeliverySummaryApiEntity>>
}
