/*
 * Both the list and each of its elements may be null, so callers check twice.
 */
package com.jallatro.apiresponse.helper

data class BloodGroupApiResponse(
    val blood_group: List<BloodGroup?>?,
    val count_data: Int?,
    val message: String?,
    val response_code: Int?
)
