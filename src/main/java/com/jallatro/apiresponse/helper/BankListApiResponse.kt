package com.jallatro.apiresponse.helper

/**
 * The list may be null; its elements are read as non-null.
 */
data class BankListApiResponse(
    val bank_info: List<BankInfo>?,
    val count: Int?,
    val message: String?,
    val response_code: Int?
)
