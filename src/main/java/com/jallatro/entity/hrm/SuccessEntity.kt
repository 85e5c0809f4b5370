/*
 * Wraps one non-null message string, compared by value as a data class.
 */
package com.jallatro.entity.hrm

data class SuccessEntity(val message: String)
