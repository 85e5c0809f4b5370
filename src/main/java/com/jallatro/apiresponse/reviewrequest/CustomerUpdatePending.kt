/*
 * Holds one pending customer update record, with every field kept as a string.
 */
package com.jallatro.apiresponse.reviewrequest

/**
 * Only credit_flag is non-null; every other field may be null.
 */
data class CustomerUpdatePending(
    val address: String?,
    val current_due: String?,
    val customer_id: String?,
    val customer_type: String?,
    val display_code: String?,
    val display_name: String?,
    val id: String?,
    val phone: String?,
    val credit_flag: String
)
