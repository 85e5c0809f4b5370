/*
 * Immutable value holding one message string, compared by its text alone.
 */
package com.jallatro.entity.credential

data class LogoutApiEntity(
    val message: String
)
