/*
 * Carries a return order status record with its status code, names, comments and date, each of
 * which may be null.
 */
package com.jallatro.apiresponse.returns

data class ReturnOrderStatus(
    val return_status: Int?,
    val status: String?,
    val display_value: String?,
    val name: String?,
    val username: String?,
    val comments: String?,
    val date: String?
)
