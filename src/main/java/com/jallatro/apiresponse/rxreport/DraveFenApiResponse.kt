/*
 * Pairs a message and a numeric response code with one nullable RxDetailInfo payload.
 */
package com.jallatro.apiresponse.rxreport

data class DraveFenApiResponse(
    val message: String?,
    val response_code: Int?,
    val rx_detail_info: RxDetailInfo?
)
