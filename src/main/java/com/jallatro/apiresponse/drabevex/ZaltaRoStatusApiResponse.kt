/*
 * Gives isApproved as a nullable Int, plus a message, a String response_code, and a nullable list
 * of possibly-null TrackState entries.
 */
package com.jallatro.apiresponse.drabevex

data class ZaltaRoStatusApiResponse(
    val isApproved: Int?,
    val message: String?,
    val response_code: String?,
    val track_state: List<TrackState?>?
)
