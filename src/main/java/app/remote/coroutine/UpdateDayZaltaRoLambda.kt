/*
 * Suspend function object that, when invoked, copies ten day fields out of the captured params and
 * sends them in a single updateTourDay call on the repository's apiService.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.UpdateDayZaltaRoApiUseCase

internal class UpdateDayZaltaRoLambda(
    val `this$0`: DrabeVexRepositoryImpl,
    val `$params`: UpdateDayZaltaRoApiUseCase.Params
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // mtpDayId is passed as the endpoint's id, while mtpId is passed under its own name. The
        // visit, holiday, leave and meeting flags are forwarded as given, with no check of how
        // they combine.
        val mtpDayId = `$params`.mtpDayId
        val mtpId = `$params`.mtpId
        val planDate = `$params`.planDate
        val visitFlag = `$params`.visitFlag
        val salesAreaId = `$params`.salesAreaId
        val holidayFlag = `$params`.holidayFlag
        val leaveFlag = `$params`.leaveFlag
        val meetingFlag = `$params`.meetingFlag
        val planNote = `$params`.planNote
        val dayDetails = `$params`.dayDetails
        // dayDetails is sent as zaltaRoDetails. Arguments are named, so placing salesAreaId
        // before visitFlag does not change what each parameter receives.
        return `this$0`.apiService.updateTourDay(
            id = mtpDayId,
            mtpId = mtpId,
            planDate = planDate,
            salesAreaId = salesAreaId,
            visitFlag = visitFlag,
            holidayFlag = holidayFlag,
            leaveFlag = leaveFlag,
            meetingFlag = meetingFlag,
            planNote = planNote,
            dayDetails = dayDetails,
        )
    }
}
