/*
 * Holds one status entry: the status text, when it was set as a string, and the id and name of the
 * user tied to it.
 */
package com.jallatro.apiresponse.invoice

data class OrderStatus(
    val date_time: String?,
    val status: String?,
    val user_id: String?,
    val user_name: String?
)
