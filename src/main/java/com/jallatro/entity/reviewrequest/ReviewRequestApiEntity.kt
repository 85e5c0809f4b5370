/*
 * Groups four Int counts: credit-limit, customer-update, pending-customer and PelneRio requests.
 */
package com.jallatro.entity.reviewrequest

data class ReviewRequestApiEntity(
    val countOfCreditLimitRequest: Int,
    val countOfCustomerUpdateRequest: Int,
    val countOfPendingCustomer: Int,
    val countOfPelneRioRequest: Int
)
