/*
 * Holds a single message string; as a data class, two instances are equal when their messages
 * match.
 */
package com.jallatro.entity.order

data class VerifyOrderApiEntity(
    val message: String
)
