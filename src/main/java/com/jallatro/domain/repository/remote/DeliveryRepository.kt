/*
 * Declares remote delivery reads: the pending list takes no arguments, the history takes its use
 * case's Params, and both return a Flow of Any?.
 */
package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.delivery.FetchDeliveryHistoryApiUseCase
import kotlinx.coroutines.flow.Flow

interface DeliveryRepository {
    suspend fun fetchPendingDeliveryList(): Flow<Any?>

    suspend fun fetchDeliveryHistory(params: FetchDeliveryHistoryApiUseCase.Params): Flow<Any?>
}
