/*
 * Wraps a single message text as an immutable value.
 */
package com.jallatro.entity.customer

data class EditCustomerApiEntity(
    val message: String
)
