/*
 * Connects the screen's view model to three use cases. Each call turns an MtpDay into that use
 * case's Params, reads the salesAreaId preference at call time where the Params take it, and
 * invokes the matching lambda. The getIoError helpers give all three use cases one error type,
 * UpdateDayZaltaRoIoResult, so a single handler can take them.
 */
package com.jallatro.velralio

import app.util2.base64Decode
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.drabevex.CreateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateReviewDayZaltaRoApiUseCase
import com.jallatro.domain.base.DayZaltaRoEntryIoResult
import com.jallatro.domain.base.UpdateDayZaltaRoIoResult
import com.jallatro.entity.drabevex.MtpDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import velralio.CreateDayZaltaRoLambda
import velralio.UpdateDayZaltaRoLambda
import velralio.UpdateReviewDayZaltaRoLambda
import velralio.VelraLioFragmentArgs

/** The day as the screen reads it: the argument is Base64 JSON (VelraLioFragmentLambda kind 0 decodes it so). */
val VelraLioFragmentArgs.data get() = dayZaltaRo.base64Decode()

/**
 * The R8 submit (ActionDispatcher kind 28) updates a day whose visitFlag is "Y" and creates the plan for any other
 * day: a day not yet planned has its id here as the plan to alter, a planned one none.
 */
val MtpDay.alteredPlanId: String? get() = if (visitFlag == "Y") null else mtpDayId

// The screen sends the edited day to the use cases; each call builds the use case's Params from it (as
// ActionDispatcher kind 28 does, the selected areas as Gson JSON) and runs the matching lambda, whose collector
// reports the result on the view model's effects.
suspend fun VelraLioViewModel.updateDayZaltaRoApiUseCase(day: MtpDay) = UpdateDayZaltaRoLambda(this,
    UpdateDayZaltaRoApiUseCase.Params(day.mtpDayId, day.mtpId, day.planDate, sharedPrefHelper.getString("salesAreaId"),
        day.visitFlag, day.holidayFlag, day.leaveFlag, day.meetingFlag, day.planNote, Gson().toJson(day.mtpDayDetail)))()

/**
 * Unlike the update, create sends no mtpId; the arguments are positional, so their order must
 * follow Params.
 */
suspend fun VelraLioViewModel.createDayZaltaRoApiUseCase(day: MtpDay) = CreateDayZaltaRoLambda(this,
    CreateDayZaltaRoApiUseCase.Params(day.mtpDayId, day.planDate, sharedPrefHelper.getString("salesAreaId"),
        day.visitFlag, day.holidayFlag, day.leaveFlag, day.meetingFlag, day.planNote, Gson().toJson(day.mtpDayDetail)))()

/**
 * Review sends the fixed value "A" first and no sales area, and its argument order differs from
 * the other two: leave comes before holiday, and planDate comes after planNote.
 */
suspend fun VelraLioViewModel.updateReviewDayZaltaRoApiUseCase(day: MtpDay) = UpdateReviewDayZaltaRoLambda(this,
    UpdateReviewDayZaltaRoApiUseCase.Params("A", day.mtpDayId, day.visitFlag, day.leaveFlag, day.holidayFlag,
        day.meetingFlag, day.planNote, day.planDate, Gson().toJson(day.mtpDayDetail)))()

// The use cases' validation errors under the Java getter name the screen calls, as the screen's handler takes them.
fun UpdateDayZaltaRoApiUseCase.getIoError(): Flow<UpdateDayZaltaRoIoResult> = ioError.filterNotNull()

/**
 * Passes ioError through unchanged, without the null filtering that the update's error flow gets.
 */
fun UpdateReviewDayZaltaRoApiUseCase.getIoError(): Flow<UpdateDayZaltaRoIoResult> = ioError

/**
 * Entry errors fold into two results: InvalidPlanEntryNote becomes InvalidPlanNote, and every
 * other entry error becomes InvalidDayDetails.
 */
fun CreateDayZaltaRoApiUseCase.getIoError(): Flow<UpdateDayZaltaRoIoResult> = ioError.map {
    if (it == DayZaltaRoEntryIoResult.InvalidPlanEntryNote) UpdateDayZaltaRoIoResult.InvalidPlanNote
    else UpdateDayZaltaRoIoResult.InvalidDayDetails
}
