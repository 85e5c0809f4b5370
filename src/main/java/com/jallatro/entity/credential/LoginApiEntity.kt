/*
 * Immutable pair of a non-null access token and session id.
 */
package com.jallatro.entity.credential

data class LoginApiEntity(
    val accessToken: String,
    val sessionId: String
)
