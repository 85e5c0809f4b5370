/*
 * Groups sixteen nullable string fields about a user, including role and sbu details; data class
 * equality compares every field, and enable_geo_log is text rather than a Boolean.
 */
package com.jallatro.apiresponse.credential

data class User(

    val email: String?,

    val enable_geo_log: String?,

    val id: String?,

    val name: String?,

    val photo: String?,

    val role_id: String?,

    val role_name: String?,

    val sbu_address: String?,

    val sbu_id: String?,

    val sbu_logo: String?,

    val sbu_name: String?,

    val short_code: String?,

    val user_type: String?,

    val user_uid: String?,

    val username: String?,

    val visible_name: String?
)
