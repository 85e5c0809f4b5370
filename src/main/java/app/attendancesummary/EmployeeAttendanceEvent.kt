package app.attendancesummary

import com.jallatro.domain.apiusecase.hrm.EmployeeAttendanceApiUseCase

/**
 * Asks the attendance summary view model to fetch the employee's attendance again.
 */
data class EmployeeAttendanceEvent(val params: EmployeeAttendanceApiUseCase.Params) : AttendanceSummaryEvent
