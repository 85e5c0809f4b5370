/*
 * Wraps a list of CreditLimitRequest entries in one object.
 */
package com.jallatro.entity.reviewrequest

data class CreditLimitRequestApiEntity(
    val creditLimitReqList: List<CreditLimitRequest>
)
