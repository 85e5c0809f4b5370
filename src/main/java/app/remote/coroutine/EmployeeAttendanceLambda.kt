/*
 * Wraps one attendance fetch as an argument-free suspend function that returns its result untyped,
 * so it fits wherever a suspend lambda is expected.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.hrm.EmployeeAttendanceApiUseCase

/** Remote call that fetches a person's attendance. */
class EmployeeAttendanceLambda(
    private val repository: HrmRepositoryImpl,
    private val params: EmployeeAttendanceApiUseCase.Params
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.apiService.fetchAttendance(params.personId)
}
