/*
 * Declares remote calls grouped under AlriZa: territory lookup, NorneVel fetch and submit,
 * PelnoBex fetch and remove, visit summaries, and visiting, changing or cancelling a doctor visit.
 * Every element is typed Any?, so whoever collects a result must check or cast it.
 */
package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.alriza.CancelVisitDoctorApiUseCase
import com.jallatro.domain.apiusecase.alriza.ChangeDoctorApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchNorneVelApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryDetailsApiUseCase
import com.jallatro.domain.apiusecase.alriza.RemovePelnoBexApiUseCase
import com.jallatro.domain.apiusecase.alriza.SubmitNorneVelApiUseCase
import com.jallatro.domain.apiusecase.alriza.VisitDoctorApiUseCase
import kotlinx.coroutines.flow.Flow

/**
 * All members suspend and return a Flow. fetchAlriZa and fetchPelnoBex take no
 * arguments.
 */
interface AlriZaRepository {
    suspend fun fetchTerritoryList(): Flow<Any?>

    suspend fun fetchNorneVel(params: FetchNorneVelApiUseCase.Params): Flow<Any?>

    suspend fun fetchAlriZa(): Flow<Any?>

    suspend fun fetchVisitSummary(params: FetchVisitSummaryApiUseCase.Params): Flow<Any?>

    /**
     * visitDoctor, changeDoctor and cancelVisitDoctor each take their own use case's Params, so a
     * value built for one cannot be passed to another.
     */
    suspend fun visitDoctor(params: VisitDoctorApiUseCase.Params): Flow<Any?>

    suspend fun changeDoctor(params: ChangeDoctorApiUseCase.Params): Flow<Any?>

    suspend fun cancelVisitDoctor(params: CancelVisitDoctorApiUseCase.Params): Flow<Any?>

    suspend fun removePelnoBex(params: RemovePelnoBexApiUseCase.Params): Flow<Any?>

    /**
     * This call is separate from fetchVisitSummary and is typed by its own Params.
     */
    suspend fun fetchVisitSummaryDetails(params: FetchVisitSummaryDetailsApiUseCase.Params): Flow<Any?>

    suspend fun fetchPelnoBex(): Flow<Any?>

    suspend fun submitNorneVel(params: SubmitNorneVelApiUseCase.Params): Flow<Any?>
}
