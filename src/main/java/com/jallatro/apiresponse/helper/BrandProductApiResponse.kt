/*
 * Holds a nullable list of Brand values plus count, message and response code.
 */
package com.jallatro.apiresponse.helper

data class BrandProductApiResponse(
    val brands: List<Brand>?,
    val count: Int?,
    val message: String?,
    val response_code: Int?
)
