/*
 * Holds delivery totals for today and the current month, with a message and a response code.
 */
package com.jallatro.apiresponse.home

/**
 * Amounts and counts are nullable Ints, so only whole numbers are kept.
 */
data class DeliverySummaryApiResponse(
    val current_month_collection_amount: Int?,
    val current_month_total_count_of_delivered_invoice: Int?,
    val message: String?,
    val response_code: Int?,
    val today_total_collection_amount: Int?,
    val today_total_count_of_delivered_invoice: Int?,
    val today_total_count_of_pending_invoice: Int?
)
