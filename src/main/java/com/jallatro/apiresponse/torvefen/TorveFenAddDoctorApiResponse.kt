/*
 * Pairs a nullable list of AddDoctor entries with a message and response code.
 */
package com.jallatro.apiresponse.torvefen

data class TorveFenAddDoctorApiResponse(
    val doctor_list: List<AddDoctor>?,
    val message: String?,
    val response_code: String?
)
