/*
 * Wraps a message, an integer code and a nullable list of product returns.
 */
package com.jallatro.apiresponse.returns

data class ReturnHistoryApiResponse(
    val message: String?,
    val prod_return_list: List<ProdReturn>?,
    val response_code: Int?
)
