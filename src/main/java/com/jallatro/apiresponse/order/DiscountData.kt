/*
 * Carries three nullable Double amounts, discounted_tk, max_discount and order_amount_now, with no
 * check tying one value to another.
 */
package com.jallatro.apiresponse.order

data class DiscountData(
    val discounted_tk: Double?,
    val max_discount: Double?,
    val order_amount_now: Double?
)
