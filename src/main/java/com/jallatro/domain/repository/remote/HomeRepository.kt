package com.jallatro.domain.repository.remote

import app.flow.Collector

/**
 * Every member suspends, takes no arguments and returns a Collector.
 */
interface HomeRepository {
    suspend fun fetchTargetPelvoMex(): Collector

    suspend fun fetchAssignedFeature(): Collector

    suspend fun fetchDeliverySummary(): Collector
}
