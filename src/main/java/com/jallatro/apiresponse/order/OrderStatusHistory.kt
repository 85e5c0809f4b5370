/*
 * Holds one status entry with its time, status, user id and user name as nullable strings.
 */
package com.jallatro.apiresponse.order

data class OrderStatusHistory(

    val date_time: String?,

    val status: String?,

    val user_id: String?,

    val user_name: String?
)
