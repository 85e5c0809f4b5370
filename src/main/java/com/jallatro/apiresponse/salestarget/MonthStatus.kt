/*
 * Carries one month's total target and its status flags as strings.
 */
package com.jallatro.apiresponse.salestarget

data class MonthStatus(
    val total_month_trgt: String?,
    val month_publish: String?,
    val month_submitted: String?,
    val month_closed: String?
)
