/*
 * Wraps a nullable list of OfficialData records with nullable status, message and print_time
 * fields.
 */
package com.jallatro.apiresponse.hrm

data class OfficialInformationApiResponse(
    val data: List<OfficialData>?,
    val message: String?,
    val print_time: String?,
    val status: String?
)
