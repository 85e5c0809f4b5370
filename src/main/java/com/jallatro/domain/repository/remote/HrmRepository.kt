package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.hrm.EditOfficialInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.EditPersonalInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.EmployeeAttendanceApiUseCase
import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase
import com.jallatro.domain.apiusecase.hrm.OfficialInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.PersonalInformationApiUseCase

/**
 * All members suspend and return a Collector. Only personal and official information have an edit
 * call matching their fetch.
 */
interface HrmRepository {
    suspend fun fetchEmployeeAttendance(params: EmployeeAttendanceApiUseCase.Params): Collector

    suspend fun fetchEmployeeLeaveBalance(params: EmployeeLeaveBalanceApiUseCase.Params): Collector

    suspend fun fetchPersonalInformation(params: PersonalInformationApiUseCase.Params): Collector

    suspend fun fetchOfficialInformation(params: OfficialInformationApiUseCase.Params): Collector

    /**
     * Edit params are separate types from the matching fetch params.
     */
    suspend fun editPersonalInformation(params: EditPersonalInformationApiUseCase.Params): Collector

    suspend fun editOfficialInformation(params: EditOfficialInformationApiUseCase.Params): Collector
}
