/*
 * Holds a nullable Data list, is_customer_offer string, message and response code.
 */
package com.jallatro.apiresponse.product

data class ProductUpdatePriceApiResponse (
    val data: List<Data>?,
    val is_customer_offer: String?,
    val message: String?,
    val response_code: Int?
)
