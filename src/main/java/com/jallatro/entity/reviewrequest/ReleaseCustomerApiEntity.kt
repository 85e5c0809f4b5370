/*
 * Holds one message string, like RejectCreditLimitRequestApiEntity, yet a separate type.
 */
package com.jallatro.entity.reviewrequest

data class ReleaseCustomerApiEntity(
    val message: String
)
