/*
 * Groups the discount, maximum discount and order amounts as three Double values.
 */
package com.jallatro.entity.order

data class OrderSpecialDiscountAprEntity(
    val discountAmount: Double,
    val maxDiscount: Double,
    val orderAmount: Double
)
