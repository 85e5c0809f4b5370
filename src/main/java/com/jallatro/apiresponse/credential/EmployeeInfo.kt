/*
 * Groups one employee's personal and job details, nesting an EmpDepartment and a
 * SbuDesignationInfo. Every property is nullable, and dates are kept as unparsed strings.
 */
package com.jallatro.apiresponse.credential

data class EmployeeInfo(
    val blood_group: String?,
    val date_of_birth: String?,
    val department_id: String?,
    val designation_id: String?,
    val emp_department: EmpDepartment?,
    val emp_id: String?,
    val father_name: String?,
    val grade_id: String?,
    val id: String?,
    val joining_date: String?,
    val mother_name: String?,
    val national_id: String?,
    val religion: String?,
    val sbu_designation_info: SbuDesignationInfo?,
    val sex: String?
)
