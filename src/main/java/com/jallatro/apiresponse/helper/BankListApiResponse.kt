package com.jallatro.apiresponse.helper

/**
 * Both the list and each of its elements may be null, so check both.
 */
data class BankListApiResponse(
    val bank_info: List<BankInfo?>?,
    val count: Int?,
    val message: String?,
    val response_code: Int?
)
