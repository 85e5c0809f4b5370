package com.jallatro.domain.repository.remote

import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.apiusecase.delivery.FetchDeliveryHistoryApiUseCase

interface DeliveryRepository {
    /**
     * Takes no arguments, unlike fetchDeliveryHistory, which needs
     * FetchDeliveryHistoryApiUseCase.Params.
     */
    suspend fun fetchPendingDeliveryList(): Flow<Any?>

    suspend fun fetchDeliveryHistory(params: FetchDeliveryHistoryApiUseCase.Params): Flow<Any?>
}
