/*
 * Carries a numeric code, a message and a list of DayDetail, all nullable.
 */
package com.jallatro.apiresponse.helper

data class PromoStockApiResponse(
    val code: Int?,
    val day_detail: List<DayDetail>?,
    val message: String?
)
