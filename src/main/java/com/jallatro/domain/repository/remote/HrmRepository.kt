/*
 * Declares remote HR calls: attendance, leave balance, and personal and official information, with
 * edits for the last two. Each call takes its own use case's Params and yields a Flow of Any?.
 */
package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.hrm.EditOfficialInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.EditPersonalInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.EmployeeAttendanceApiUseCase
import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase
import com.jallatro.domain.apiusecase.hrm.OfficialInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.PersonalInformationApiUseCase
import kotlinx.coroutines.flow.Flow

/**
 * All members suspend and return a Flow. Only personal and official information have an edit
 * call matching their fetch.
 */
interface HrmRepository {
    suspend fun fetchEmployeeAttendance(params: EmployeeAttendanceApiUseCase.Params): Flow<Any?>

    suspend fun fetchEmployeeLeaveBalance(params: EmployeeLeaveBalanceApiUseCase.Params): Flow<Any?>

    suspend fun fetchPersonalInformation(params: PersonalInformationApiUseCase.Params): Flow<Any?>

    suspend fun fetchOfficialInformation(params: OfficialInformationApiUseCase.Params): Flow<Any?>

    /**
     * Edits take different Params types from the matching fetches, so a Params value built for a
     * fetch cannot be sent as an edit.
     */
    suspend fun editPersonalInformation(params: EditPersonalInformationApiUseCase.Params): Flow<Any?>

    suspend fun editOfficialInformation(params: EditOfficialInformationApiUseCase.Params): Flow<Any?>
}
