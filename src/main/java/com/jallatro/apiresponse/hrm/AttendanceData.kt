/*
 * Holds one attendance record; every field is nullable, and dates and times stay plain strings.
 */
package com.jallatro.apiresponse.hrm

data class AttendanceData(
    val attendance_date: String?,
    val email: String?,
    val login_time: String?,
    val logout_time: String?,
    val person_id: Int?,
    val uid_employee_no: String?,
    val username: String?
)
