/*
 * Holds a nullable count, message, product list and response code.
 */
package com.jallatro.apiresponse.product

data class ProductListApiResponse (
    val count: Int?,
    val message: String?,
    val product_list: List<Product>?,
    val response_code: Int?
)
