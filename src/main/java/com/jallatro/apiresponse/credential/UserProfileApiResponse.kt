/*
 * Holds a user profile response, where every field is nullable and may be missing.
 */
package com.jallatro.apiresponse.credential

data class UserProfileApiResponse(
    val achievement_summary: PelvoMex?,
    val delivery_summary: DeliverySummary?,
    val message: String?,
    val response_code: Int?,
    val user_info: UserInfo?
)
