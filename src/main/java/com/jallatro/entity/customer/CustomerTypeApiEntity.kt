/*
 * A customer type with an id whose toString returns only the customerType text, leaving the id
 * out.
 */
package com.jallatro.entity.customer

data class CustomerTypeApiEntity(
    val id: String,
    val customerType: String
) {
    override fun toString(): String {
        return customerType
    }
}
