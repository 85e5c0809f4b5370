/*
 * Holds an element list reply with its count, message and response code.
 */
package com.jallatro.apiresponse.helper

data class ElementListApiResponse(
    val count_data: Int?,
    val list: List<ElementList>?,
    val message: String?,
    val response_code: Int?
)
