/*
 * Holds a user's location history reply with count, message and code.
 */
package com.jallatro.apiresponse.helper

/**
 * All four fields are nullable, so callers must null-check each.
 */
data class UserLocationApiResponse(
    val count: Int?,
    val location_history: List<LocationHistory>?,
    val message: String?,
    val response_code: Int?
)
