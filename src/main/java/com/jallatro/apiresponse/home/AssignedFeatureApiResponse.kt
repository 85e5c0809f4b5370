/*
 * Holds an assigned-features reply: a menu list with code, message and status.
 */
package com.jallatro.apiresponse.home

/**
 * Carries both a numeric code and a status string.
 */
data class AssignedFeatureApiResponse(
    val code: Int?,
    val menu: List<Menu>?,
    val message: String?,
    val status: String?
)
