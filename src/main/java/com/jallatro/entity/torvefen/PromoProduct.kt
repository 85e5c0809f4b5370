/*
 * Immutable promo item with qty kept as a String, shared by the three promo lists of
 * TorveFenDetailsApiEntity.
 */
package com.jallatro.entity.torvefen

data class PromoProduct(
    val prodId: String,
    val prodName: String,
    val promoType: String,
    val qty: String
)
