/*
 * Describes one logged location entry for a user, with its coordinates, log date, area and photo.
 */
package com.jallatro.apiresponse.helper

data class LocationHistory(
    val area_name: String?,
    val display_code: String?,
    val id: String?,
    val latitude: Double?,
    val log_date: String?,
    val longitude: Double?,
    val lvl: String?,
    val name: String?,
    val remarks: String?,
    val role_id: String?,
    val user_id: String?,
    val username: String?,
    val photo: String?
)
