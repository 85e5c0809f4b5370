package com.jallatro.apiresponse.alriza

/**
 * Here response_code is a String, unlike the Int in PelnoBexApiResponse.
 */
data class RemovePelnoBexApiResponse(
    val message: String?,
    val response_code: String?
)
