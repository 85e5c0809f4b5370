/*
 * Fetches the pending delivery list from DeliveryRepository with no inputs, returning its flow of
 * ApiResult holding a list of entities.
 */
package com.jallatro.domain.apiusecase.delivery

import app.flow.Collector
import com.jallatro.domain.repository.remote.DeliveryRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.delivery.PendingDeliveryListApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchPendingDeliveryListApiUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : ApiUseCaseNonParams<List<PendingDeliveryListApiEntity>> {

    /**
     * Because it implements ApiUseCaseNonParams, callers invoke execute() directly instead of
     * building a Params object.
     */
    override suspend fun execute(): Flow<ApiResult<List<PendingDeliveryListApiEntity>>> {
        return repository.fetchPendingDeliveryList() as Flow<ApiResult<List<PendingDeliveryListApiEntity>>>
    }
}
