/*
 * Wraps a response code and message around optional target achievement data.
 */
package com.jallatro.apiresponse.home

data class TargetPelvoMexApiResponse(
    val data: TargetAchievementDetails?,
    val message: String?,
    val response_code: Int?
)
