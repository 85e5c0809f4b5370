package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.delivery.FetchDeliveryHistoryApiUseCase

interface DeliveryRepository {
    /**
     * Takes no arguments, unlike fetchDeliveryHistory, which needs
     * FetchDeliveryHistoryApiUseCase.Params.
     */
    suspend fun fetchPendingDeliveryList(): Collector

    suspend fun fetchDeliveryHistory(params: FetchDeliveryHistoryApiUseCase.Params): Collector
}
