/*
 * Holds a single refresh token string as an immutable value.
 */
package com.jallatro.domain

data class RefreshTokenApiParams(
    val refreshToken: String
)
