package com.jallatro.domain.repository.remote

import app.flow.Collector
import kotlinx.coroutines.flow.Flow

/**
 * Every member suspends, takes no arguments and returns a Flow.
 */
interface HomeRepository {
    suspend fun fetchTargetPelvoMex(): Flow<Any?>

    suspend fun fetchAssignedFeature(): Flow<Any?>

    suspend fun fetchDeliverySummary(): Flow<Any?>
}
