/*
 * Immutable, all-nullable holder of an offer's discount percentage and bonus quantities.
 */
package com.jallatro.apiresponse.invoice

data class OfferDescription(
    val discount_percentage: Double?,
    val bonus_on: Int?,
    val bonus_qty: Int?
)
