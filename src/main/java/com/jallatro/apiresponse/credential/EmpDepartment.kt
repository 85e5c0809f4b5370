/*
 * Pairs a department name with its id, which is kept as a String.
 */
package com.jallatro.apiresponse.credential

data class EmpDepartment(
    val department_name: String?,
    val id: String?
)
