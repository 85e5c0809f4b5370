/*
 * Carries one user's location entry: latitude and longitude as doubles, with log date, identity,
 * role, remarks and photo as strings.
 */
package com.jallatro.entity.helper

data class UserLocationApiEntity(
    val areaName: String,
    val displayCode: String,
    val latitude: Double,
    val logDate: String,
    val longitude: Double,
    val name: String,
    val remarks: String,
    val roleId: String,
    val username: String,
    val photo: String
)
