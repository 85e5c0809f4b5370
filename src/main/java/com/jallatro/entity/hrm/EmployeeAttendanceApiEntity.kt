/*
 * Holds one employee's attendance for one date; the date and the login and logout times are all
 * kept as strings.
 */
package com.jallatro.entity.hrm

data class EmployeeAttendanceApiEntity(
    val attendanceDate: String,
    val email: String,
    val loginTime: String,
    val logoutTime: String,
    val personTd: Int,
    val uidEmployeeNo: String,
    val username: String
)
