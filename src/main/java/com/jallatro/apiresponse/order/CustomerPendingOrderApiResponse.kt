/*
 * Carries a reply made of a message, a PendingOrder and an integer response_code; every field is
 * nullable, so readers must null-check each one.
 */
package com.jallatro.apiresponse.order

data class CustomerPendingOrderApiResponse(
    val message: String?,
    val order: PendingOrder?,
    val response_code: Int?
)
