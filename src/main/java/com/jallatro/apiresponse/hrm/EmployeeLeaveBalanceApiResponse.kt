/*
 * Carries a nullable list of LeaveBalanceData with the same message, status and print time.
 */
package com.jallatro.apiresponse.hrm

data class EmployeeLeaveBalanceApiResponse(
    val `data`: List<LeaveBalanceData>?,
    val message: String?,
    val print_time: String?,
    val status: String?
)
