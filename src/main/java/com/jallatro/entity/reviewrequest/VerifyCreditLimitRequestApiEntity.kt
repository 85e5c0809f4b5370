/*
 * Same single-field shape: one message string, with value equality from the data class.
 */
package com.jallatro.entity.reviewrequest

data class VerifyCreditLimitRequestApiEntity(
    val message: String
)
