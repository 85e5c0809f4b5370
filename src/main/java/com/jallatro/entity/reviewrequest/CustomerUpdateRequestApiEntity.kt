package com.jallatro.entity.reviewrequest

/**
 * Same fields as TelneRioApiEntity, but the two types don't interchange.
 */
data class CustomerUpdateRequestApiEntity(
    val address: String,
    val customerId: String,
    val customerType: String,
    val displayName: String,
    val phone: String,
    val creditFlag: String
)
