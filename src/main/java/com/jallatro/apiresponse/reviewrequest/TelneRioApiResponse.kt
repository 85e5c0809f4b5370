/*
 * Holds a nullable list whose PendingCustomer entries may themselves be null, plus a nullable
 * message and response code.
 */
package com.jallatro.apiresponse.reviewrequest

data class TelneRioApiResponse(
    val message: String?,
    val pending_customer_list: List<PendingCustomer?>?,
    val response_code: Int?
)
