/*
 * Pairs a list of PromoProduct entries with a single shift string.
 */
package com.jallatro.entity.helper

data class PromoStockApiEntity(
    val promoProductList: List<PromoProduct>,
    val shift: String
)
