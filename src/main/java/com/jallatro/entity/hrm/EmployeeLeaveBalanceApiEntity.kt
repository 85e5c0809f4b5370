/*
 * Holds one employee's record for one kind of leave; balance is a String, while taken and total
 * are Ints.
 */
package com.jallatro.entity.hrm

data class EmployeeLeaveBalanceApiEntity(
    val balance: String,
    val employeeNo: String,
    val holidayShortName: String,
    val leaveNo: String,
    val nameHoliday: String,
    val taken: Int,
    val total: Int,
    val uidEmployeeNo: String
)
