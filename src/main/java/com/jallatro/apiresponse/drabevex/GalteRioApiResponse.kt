/*
 * Holds a nullable item count, a list of Data items, a message and an integer response code.
 */
package com.jallatro.apiresponse.drabevex

data class GalteRioApiResponse(
    val count: Int?,
    val data: List<Data>?,
    val message: String?,
    val response_code: Int?
)
