/*
 * Holds one leave entry: taken and total are nullable integers, while balance stays a string.
 */
package com.jallatro.apiresponse.hrm

data class LeaveBalanceData(
    val balance: String?,
    val employee_no: String?,
    val holiday_short_name: String?,
    val leave_no: String?,
    val name_holiday: String?,
    val taken: Int?,
    val total: Int?,
    val uid_employee_no: String?
)
