/*
 * Holds one employee's official job record as an immutable value, keeping dates, times and codes
 * as plain strings and typing only the probation period and salary split percentages as integers.
 */
package com.jallatro.entity.hrm

/**
 * As a data class, equality, hashCode and copy use every property; none is nullable or defaulted,
 * so each must be given at construction.
 */
data class OfficialInformationApiEntity(
    val confirmationDate: String,
    val deptName: String,
    val deptNo: String,
    val designationName: String,
    val designationNo: String,
    val empType: String,
    val employeeNo: String,
    val endTime: String,
    val hsaAreaName: String,
    val joinDesignation: String,
    val officeTime: String,
    val policyNo: String,
    val probationPeriodEndDate: String,
    val probationPeriod: Int,
    val retirementDate: String,
    val salaryBankPercent: Int,
    val salaryCashPercent: Int,
    val salaryPaymentMode: String,
    val salesSheetShowIn: String,
    val separationEffectDate: String,
    val separationType: String,
    val startTime: String,
    val uidEmployeeNo: String,
)
