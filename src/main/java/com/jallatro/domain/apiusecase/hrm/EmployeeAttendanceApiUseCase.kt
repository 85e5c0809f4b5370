/*
 * Fetches one person's attendance record by passing the params straight to the repository, with no
 * validation, and returns its result flow unchanged.
 */
package com.jallatro.domain.apiusecase.hrm

import com.jallatro.domain.repository.remote.HrmRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.hrm.EmployeeAttendanceApiEntity
import result.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EmployeeAttendanceApiUseCase @Inject constructor(
    private val repository: HrmRepository
) : ApiUseCaseParams<EmployeeAttendanceApiUseCase.Params, EmployeeAttendanceApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<EmployeeAttendanceApiEntity>> {
        return repository.fetchEmployeeAttendance(params = params) as Flow<ApiResult<EmployeeAttendanceApiEntity>>
    }

    /**
     * personId is the only input and is sent to the repository as given.
     */
    data class Params(
        val personId: String
    )
}
