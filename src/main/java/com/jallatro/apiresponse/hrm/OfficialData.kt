/*
 * Carries one employee's official employment record from an HR API response; every field is
 * nullable, so callers must handle missing values.
 */
package com.jallatro.apiresponse.hrm

/**
 * Dates and times stay as unparsed strings; only prov_period and the two salary percentages are
 * Int.
 */
data class OfficialData(
    val confirmation_date: String?,
    val dept_name: String?,
    val dept_no: String?,
    val desig_name: String?,
    val desig_no: String?,
    val emp_type: String?,
    val employee_no: String?,
    val end_time: String?,
    val hsa_area_name: String?,
    val join_desig: String?,
    val office_time: String?,
    val policy_no: String?,
    val pp_end_date: String?,
    val prov_period: Int?,
    val retirement_date: String?,
    val sal_bank_percent: Int?,
    val sal_cash_percent: Int?,
    val sal_pay_mode: String?,
    val salsheet_showin: String?,
    val sep_effect_date: String?,
    val sep_type: String?,
    val start_time: String?,
    val uid_employee_no: String?
)
