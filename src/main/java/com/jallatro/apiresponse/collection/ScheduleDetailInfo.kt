/*
 * Holds one invoice's schedule entry with every field nullable; amounts and flags are typed as
 * strings, not numbers or booleans.
 */
package com.jallatro.apiresponse.collection

data class ScheduleDetailInfo(
    val adjusted_amt: String?,
    val collected_amt: String?,
    val customer_id: String?,
    val delivery_flag: String?,
    val ds_id: String?,
    val have_return: String?,
    val id: Int?,
    val invoice_amt: String?,
    val invoice_id: String?,
    val is_delivered: String?,
    val sa_id: String?
)
