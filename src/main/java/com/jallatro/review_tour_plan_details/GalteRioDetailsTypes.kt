/*
 * Defines the messages between the tour-plan review details fragment and its view model, and
 * adapts four API use cases to one result shape. Actions carry the plan id, events carry what the
 * view model tells the screen, and LoadingState is the screen's progress state. Each use-case
 * extension turns a request body into its Params, collects the use case's ApiResult flow to the
 * end with toResult, and maps the success payload into a ReviewResult. An Error becomes a failed
 * Result holding a ReviewCallException with the server's message and code.
 */
package com.jallatro.review_tour_plan_details

import com.jallatro.domain.apiusecase.drabevex.FetchGalteRioDetailsApiUseCase
import com.jallatro.domain.apiusecase.drabevex.RemoveReviewTourDayPlanApiUseCase
import com.jallatro.domain.apiusecase.drabevex.ReviseZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.VerifyZaltaRoApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.drabevex.MtpDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.CoroutineContext

// The tour-plan review details screen (GalteRioDetailsFragment <-> GalteRioDetailsViewModel).

/** Actions the fragment sends to GalteRioDetailsViewModel.actionSender. */
interface ActionState

/** What GalteRioDetailsViewModel.events sends to the fragment. */
interface EventState

/**
 * Each action carries only the plan id that the view model passes on in a request body.
 */
data class LoadZaltaRoActionAndState(val id: String) : ActionState
data class ReviseTourDayPlanActionAndState(val id: String) : ActionState
data class VerifyZaltaRoActionAndState(val id: String) : ActionState
/** As an event: the day was removed (the view model reloads the plan). */
data class RemoveTourDayPlanActionAndState(val id: String, val tourDayId: String) : ActionState, EventState

object ClearEvents : EventState
object ZaltaRoNotRemoved : EventState
/**
 * Carries the loaded days for the day-card list.
 */
data class ZaltaRoLoaded(val detailEntityList: List<MtpDay>) : EventState
data class ZaltaRoRevised(val message: String) : EventState
data class ZaltaRoVerified(val message: String) : EventState
data class ReportError(val error: String) : EventState

/** GalteRioDetailsViewModel.uiState. */
data class LoadingState(val isLoading: Boolean, val isSucceed: Boolean = false)

// Request bodies, named after the backend's fields; each maps onto its use case's Params.
data class FetchZaltaRoBody(val mime_m_tour_plan_id: String)
data class ReviseZaltaRoBody(val mime_m_tour_plan_id: String)
data class VerifyZaltaRoBody(val mime_m_tour_plan_id: String)
data class RemoveDayPlanBody(val mime_m_tour_plan_id: String, val t_m_tour_plan_det_id: String)

/** A successful call: the days of the plan (fetch), the server's message, the removal's result id. */
data class ReviewResult(
    val data: List<MtpDay> = emptyList(),
    val planDate: String? = null,
    val message: String? = null,
    val resultId: Int = 1
)

/**
 * code is the ApiResult.Error code. The value 0 marks a flow that produced neither a Success nor
 * an Error.
 */
class ReviewCallException(message: String, val code: Int) : Exception(message)

/** The last Success of the flow as Result.success, an Error as Result.failure. */
private suspend fun <T> Flow<ApiResult<T>>.toResult(map: (T) -> ReviewResult): Result<ReviewResult> {
    /**
     * Starts as a failure with an empty message and code 0. The caller gets this if the flow
     * completes with only Loading values or with nothing at all.
     */
    var out: Result<ReviewResult> = Result.failure(ReviewCallException("", 0))
    /**
     * Runs the flow to completion, and each Success or Error overwrites out. For Loading, Success,
     * Error the result is therefore the failure.
     */
    collect {
        when (it) {
            is ApiResult.Success -> out = Result.success(map(it.data))
            is ApiResult.Error -> out = Result.failure(ReviewCallException(it.message, it.code))
            is ApiResult.Loading -> {}
        }
    }
    return out
}

/**
 * Only data is filled; planDate and message stay null, and resultId keeps its default of 1.
 */
suspend fun FetchGalteRioDetailsApiUseCase.fetch(body: FetchZaltaRoBody) =
    execute(FetchGalteRioDetailsApiUseCase.Params(body.mime_m_tour_plan_id)).toResult { ReviewResult(data = it.mtpDay) }

suspend fun ReviseZaltaRoApiUseCase.revise(body: ReviseZaltaRoBody) =
    execute(ReviseZaltaRoApiUseCase.Params(body.mime_m_tour_plan_id)).toResult { ReviewResult(message = it) }

suspend fun VerifyZaltaRoApiUseCase.verify(body: VerifyZaltaRoBody) =
    execute(VerifyZaltaRoApiUseCase.Params(body.mime_m_tour_plan_id)).toResult { ReviewResult(message = it) }

/** Removes one day ("D") of the plan under review. */
suspend fun RemoveReviewTourDayPlanApiUseCase.remove(body: RemoveDayPlanBody) =
    execute(RemoveReviewTourDayPlanApiUseCase.Params("D", body.t_m_tour_plan_det_id)).toResult { ReviewResult(message = it) }

/** A row of the loaded plan with its plan date (the day's own date when the response has none). */
fun MtpDay.update(tourDetailId: String?, planDate: String): MtpDay = if (planDate.isEmpty()) this else copy(planDate = planDate)

/**
 * MutableStateFlow.update reapplies change until its compare-and-set succeeds, so concurrent
 * callers do not lose each other's changes.
 */
fun <T> MutableStateFlow<T>.tryEmitState(change: (T) -> T) = update(change)

/**
 * A throwable with no message yields an empty string.
 */
fun Throwable.parseToErrorUiState(context: CoroutineContext): String = message.orEmpty()

/** A removed day is told to the screen (which shows it and reloads the plan). */
suspend fun GalteRioDetailsViewModel.triggerEvent(event: RemoveTourDayPlanActionAndState) = events.send(event)
