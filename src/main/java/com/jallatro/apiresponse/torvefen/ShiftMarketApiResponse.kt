/*
 * Carries a shift-market reply; response_code is a String, so compare it as text, not as a number.
 */
package com.jallatro.apiresponse.torvefen

data class ShiftMarketApiResponse(
    val message: String?,
    val response_code: String?
)
