/*
 * Wraps one AttendanceData with message, status and print time, all nullable.
 */
package com.jallatro.apiresponse.hrm

data class EmployeeAttendanceApiResponse(
    val data: AttendanceData?,
    val message: String?,
    val print_time: String?,
    val status: String?
)
