/*
 * Immutable user record of thirteen non-null strings, including several sbu fields.
 */
package com.jallatro.entity.credential

/**
 * Every field, even enableGeoLog, is typed String rather than Boolean.
 */
data class User(
    val email: String,
    val enableGeoLog: String,
    val id: String,
    val name: String,
    val photo: String,
    val sbuAddress: String,
    val sbuId: String,
    val sbuLogo: String,
    val sbuName: String,
    val sbuShortCode: String,
    val userType: String,
    val userUid: String,
    val username: String
)
