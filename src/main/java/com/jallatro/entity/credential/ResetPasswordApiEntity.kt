/*
 * Immutable pair of a response code and a message, with the code held as a String.
 */
package com.jallatro.entity.credential

data class ResetPasswordApiEntity(
    val responseCode: String,
    val message: String
)
