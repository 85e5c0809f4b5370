/*
 * Wraps one message string; generated data-class equality compares only that string.
 */
package com.jallatro.entity.order

data class CancelVerifyOrderApiEntity(
    val message: String
)
