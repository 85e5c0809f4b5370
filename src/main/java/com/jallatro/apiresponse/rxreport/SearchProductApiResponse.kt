/*
 * Wraps a product list and its count with a message and a response code.
 */
package com.jallatro.apiresponse.rxreport

data class SearchProductApiResponse(
    val count: Int?,
    val message: String?,
    val products: List<Product?>?,
    val response_code: Int?
)
