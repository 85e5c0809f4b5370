/*
 * Declares the contract for tour-plan calls. Apart from fetchReviewDrabeVex, each method takes the
 * nested Params type of one matching use case from the drabevex package. Every method hands back a
 * Flow whose items are typed Any?, so collectors must check or cast what they receive and allow
 * null. Creating, updating, deleting, submitting, revising, verifying and fetching status or
 * details are separate calls, and the interface fixes no order among them.
 */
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
import kotlinx.coroutines.flow.Flow

/**
 * Remote tour-plan operations. Each suspends and returns a Flow, so callers need a coroutine
 * scope.
 */
interface DrabeVexRepository {
    /**
     * Creation takes CreateDrabeVexApiUseCase.Params, and the Any? element type gives the caller
     * no compile-time shape for what comes back.
     */
    suspend fun createDrabeVex(params: CreateDrabeVexApiUseCase.Params): Flow<Any?>
    suspend fun fetchDrabeVex(params: FetchDrabeVexApiUseCase.Params): Flow<Any?>
    /**
     * Takes no arguments, unlike fetchDrabeVex, so the caller does not choose what the
     * review list covers through this call.
     */
    suspend fun fetchReviewDrabeVex(): Flow<Any?>
    suspend fun createDayZaltaRo(params: CreateDayZaltaRoApiUseCase.Params): Flow<Any?>
    suspend fun updateDayZaltaRo(params: UpdateDayZaltaRoApiUseCase.Params): Flow<Any?>
    /**
     * The review form of a day update takes UpdateReviewDayZaltaRoApiUseCase.Params, so a payload
     * built for updateDayZaltaRo cannot be passed here.
     */
    suspend fun updateReviewDayZaltaRo(params: UpdateReviewDayZaltaRoApiUseCase.Params): Flow<Any?>
    suspend fun deleteTourDay(params: DeleteMonthlyTourDayApiUseCase.Params): Flow<Any?>
    /**
     * Removal from review takes RemoveReviewTourDayPlanApiUseCase.Params, a different type from
     * deleteTourDay's DeleteMonthlyTourDayApiUseCase.Params, so the two removals are not
     * interchangeable.
     */
    suspend fun removeReviewTourDayPlan(params: RemoveReviewTourDayPlanApiUseCase.Params): Flow<Any?>
    suspend fun submitDrabeVex(params: SubmitDrabeVexApiUseCase.Params): Flow<Any?>
    suspend fun fetchZaltaRoStatus(params: FetchDrabeVexStatusApiUseCase.Params): Flow<Any?>
    /**
     * Details are fetched with FetchGalteRioDetailsApiUseCase.Params, not
     * FetchDrabeVexApiUseCase.Params.
     */
    suspend fun fetchDrabeVexDetails(params: FetchGalteRioDetailsApiUseCase.Params): Flow<Any?>
    suspend fun reviseDrabeVex(params: ReviseZaltaRoApiUseCase.Params): Flow<Any?>
    suspend fun verifyDrabeVex(params: VerifyZaltaRoApiUseCase.Params): Flow<Any?>

}
