/*
 * Holds one pending release record: the pending customer fields plus activate_verify_date, all
 * nullable strings.
 */
package com.jallatro.apiresponse.reviewrequest

/**
 * Data class equality compares all ten fields, including activate_verify_date.
 */
data class PendingRelease(
    val activate_verify_date: String?,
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
