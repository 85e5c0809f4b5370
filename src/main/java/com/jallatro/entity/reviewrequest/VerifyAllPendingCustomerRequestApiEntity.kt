/*
 * Data class holding one message string, compared and copied by value.
 */
package com.jallatro.entity.reviewrequest

data class VerifyAllPendingCustomerRequestApiEntity(
    val message: String
)
