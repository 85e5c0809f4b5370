package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.drabevex.CreateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.CreateDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.DeleteMonthlyTourDayApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexStatusApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchGalteRioDetailsApiUseCase
import com.jallatro.domain.apiusecase.drabevex.RemoveReviewTourDayPlanApiUseCase
import com.jallatro.domain.apiusecase.drabevex.ReviseZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.SubmitDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateReviewDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.VerifyZaltaRoApiUseCase

/**
 * Remote tour-plan operations. Each suspends and returns a Collector, so callers need a coroutine
 * scope.
 */
interface DrabeVexRepository {
    suspend fun createDrabeVex(params: CreateDrabeVexApiUseCase.Params): Collector
    suspend fun fetchDrabeVex(params: FetchDrabeVexApiUseCase.Params): Collector
    /**
     * Takes no arguments, unlike fetchDrabeVex, so the caller does not choose what the
     * review list covers through this call.
     */
    suspend fun fetchReviewDrabeVex(): Collector
    suspend fun createDayZaltaRo(params: CreateDayZaltaRoApiUseCase.Params): Collector
    suspend fun updateDayZaltaRo(params: UpdateDayZaltaRoApiUseCase.Params): Collector
    /**
     * The review variant has its own Params type, so a regular day-plan update cannot be passed
     * here.
     */
    suspend fun updateReviewDayZaltaRo(params: UpdateReviewDayZaltaRoApiUseCase.Params): Collector
    suspend fun deleteTourDay(params: DeleteMonthlyTourDayApiUseCase.Params): Collector
    /**
     * Removing a review day and deleteTourDay use different Params types and are not
     * interchangeable.
     */
    suspend fun removeReviewTourDayPlan(params: RemoveReviewTourDayPlanApiUseCase.Params): Collector
    suspend fun submitDrabeVex(params: SubmitDrabeVexApiUseCase.Params): Collector
    suspend fun fetchZaltaRoStatus(params: FetchDrabeVexStatusApiUseCase.Params): Collector
    /**
     * Details are fetched with FetchGalteRioDetailsApiUseCase.Params, not
     * FetchDrabeVexApiUseCase.Params.
     */
    suspend fun fetchDrabeVexDetails(params: FetchGalteRioDetailsApiUseCase.Params): Collector
    suspend fun reviseDrabeVex(params: ReviseZaltaRoApiUseCase.Params): Collector
    suspend fun verifyDrabeVex(params: VerifyZaltaRoApiUseCase.Params): Collector

}
