/*
 * Carries nullable integer invoice counts and collection amounts for today and the current month,
 * so nulls need a default before any arithmetic.
 */
package com.jallatro.apiresponse.credential

data class DeliverySummary(
    val current_month_collection_amount: Int?,
    val current_month_total_count_of_delivered_invoice: Int?,
    val today_total_collection_amount: Int?,
    val today_total_count_of_delivered_invoice: Int?,
    val today_total_count_of_pending_invoice: Int?
)
