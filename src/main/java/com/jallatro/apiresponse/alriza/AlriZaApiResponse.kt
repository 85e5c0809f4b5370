/*
 * Wraps an optional AlriZa as history_record, with a nullable message and an Int response_code.
 */
package com.jallatro.apiresponse.alriza

data class AlriZaApiResponse(
    val history_record: AlriZa?,
    val message: String?,
    val response_code: Int?
)
