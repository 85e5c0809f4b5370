/*
 * Carries the result of deleting a collection; only response_code is mutable and defaults to 0.
 */
package com.jallatro.apiresponse.collection

data class CollectionDeleteApiResponse(
    var response_code:Int ?=0,
    val code: String?,
    val message: String?
)
