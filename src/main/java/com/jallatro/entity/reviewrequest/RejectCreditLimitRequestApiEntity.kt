/*
 * Holds one message string; instances with equal messages compare equal.
 */
package com.jallatro.entity.reviewrequest

data class RejectCreditLimitRequestApiEntity(
    val message: String
)
