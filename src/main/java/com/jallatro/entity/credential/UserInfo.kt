/*
 * User record with role fields and a nested PersonDetail, made Java-serializable.
 */
package com.jallatro.entity.credential

import java.io.Serializable

/**
 * Serializing also writes personDetail, which must be Serializable too.
 */
data class UserInfo(
    val defaultRole: String,
    val email: String,
    val employeeId: String,
    val personDetail: PersonDetail,
    val name: String,
    val photo: String,
    val userRole: String,
    val roleVisibleName: String
): Serializable
