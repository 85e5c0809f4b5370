/*
 * Holds a nested offer's discount percentage, which may be null.
 */
package com.jallatro.apiresponse.product

data class Offer(
    val discount_percentage: Double?
)
