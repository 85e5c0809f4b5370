/*
 * Wraps one message string in an immutable value with generated equality.
 */
package com.jallatro.entity.doctor

data class CloseChamberApiEntity(
    val message: String
)
