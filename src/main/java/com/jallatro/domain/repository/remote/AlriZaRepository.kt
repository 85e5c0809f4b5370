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

/**
 * All members suspend and return a Collector. fetchAlriZa and fetchPelnoBex take no
 * arguments.
 */
interface AlriZaRepository {
    /**
     * Same signature as HelperRepository.fetchTerritoryList, so a class implementing both
     * interfaces serves both with a single override.
     */
    suspend fun fetchTerritoryList(): Collector

    suspend fun fetchNorneVel(params: FetchNorneVelApiUseCase.Params): Collector

    suspend fun fetchAlriZa(): Collector

    suspend fun fetchVisitSummary(params: FetchVisitSummaryApiUseCase.Params): Collector

    suspend fun visitDoctor(params: VisitDoctorApiUseCase.Params): Collector

    suspend fun changeDoctor(params: ChangeDoctorApiUseCase.Params): Collector

    suspend fun cancelVisitDoctor(params: CancelVisitDoctorApiUseCase.Params): Collector

    suspend fun removePelnoBex(params: RemovePelnoBexApiUseCase.Params): Collector

    suspend fun fetchVisitSummaryDetails(params: FetchVisitSummaryDetailsApiUseCase.Params): Collector

    suspend fun fetchPelnoBex(): Collector

    suspend fun submitNorneVel(params: SubmitNorneVelApiUseCase.Params): Collector
}
