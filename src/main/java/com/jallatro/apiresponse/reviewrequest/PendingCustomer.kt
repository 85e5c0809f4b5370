/*
 * Holds one pending customer record, with every field a nullable string.
 */
package com.jallatro.apiresponse.reviewrequest

/**
 * Same fields as CustomerUpdatePending, except that credit_flag here may also be null.
 */
data class PendingCustomer(
    val address: String?,
    val current_due: String?,
    val customer_id: String?,
    val customer_type: String?,
    val display_code: String?,
    val display_name: String?,
    val id: String?,
    val phone: String?,
    val credit_flag: String?
)
