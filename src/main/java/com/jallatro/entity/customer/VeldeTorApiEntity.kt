/*
 * Carries a single non-nullable message, with equality and copy generated from it.
 */
package com.jallatro.entity.customer

data class VeldeTorApiEntity(
    val message: String
)
