/*
 * Carries an employee list reply; every field may be null, including the list.
 */
package com.jallatro.apiresponse.helper

data class EmployeeListApiResponse(
    val message: String?,
    val response_code: Int?,
    val total: Int?,
    val user_list: List<OwnEmployee>?
)
