/*
 * Plain data holder for one message string, with data-class equality and copy.
 */
package com.jallatro.entity.customer

data class VerifyCustomerApiEntity(
    val message: String
)
