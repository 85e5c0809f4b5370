/*
 * Holds one person's personal details as a plain value type; every property is nullable, so
 * callers must handle any of them being absent.
 */
package com.jallatro.apiresponse.hrm

/**
 * Dates, passport dates and age are kept as raw strings, not parsed, and only company_no and
 * person_id are integers.
 */
data class PersonData(
    val age: String?,
    val birth_certificate_no: String?,
    val blood_group: String?,
    val company_no: Int?,
    val date_of_birth: String?,
    val email: String?,
    val father_name: String?,
    val fathers_occupation: String?,
    val first_name: String?,
    val gender: String?,
    val last_name: String?,
    val middle_name: String?,
    val mothers_occupation: String?,
    val national_id: String?,
    val nationality: String?,
    val nick_name: String?,
    val passport_no: String?,
    val person_id: Int?,
    val pp_exp_dt: String?,
    val pp_issue_dt: String?,
    val religion: String?,
    val sect: String?,
    val uid_employee_no: String?,
    val username: String?
)
