/*
 * Wraps a list of BatchDetails with a message and response code.
 */
package com.jallatro.apiresponse.product

/**
 * Both the list and its individual entries may be null.
 */
data class ProductBatchApiResponse(
    val batch_list: List<BatchDetails?>?,
    val message: String?,
    val response_code: Int?
)
