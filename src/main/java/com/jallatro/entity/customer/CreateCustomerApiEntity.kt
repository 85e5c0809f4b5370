/*
 * Holds one non-nullable message string as an immutable, structurally compared value.
 */
package com.jallatro.entity.customer

data class CreateCustomerApiEntity(
    val message: String
)
