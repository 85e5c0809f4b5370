/*
 * Holds a status, a status code, date-time text and a user id and name, all as nullable strings.
 */
package com.jallatro.apiresponse.invoice

data class InvStatus(
    val date_time: String?,
    val status: String?,
    val status_code: String?,
    val user_id: String?,
    val user_name: String?
)
