/*
 * Holds a single non-null message string, with data-class equality and copy.
 */
package com.jallatro.entity.credential

data class UpdateUserApiEntity(
    val message: String
)
