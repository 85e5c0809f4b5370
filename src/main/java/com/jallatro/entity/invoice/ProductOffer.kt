/*
 * Holds one product's offer terms: string flags, bonus counts, discount amount and percent,
 * per-quantity price, base figures and totals.
 */
package com.jallatro.entity.invoice

data class ProductOffer(
    val isRegularProduct: String,
    val bonusOn: Int,
    val bonusQuantity: Int,
    val offerType: String,
    val discountValue: Double,
    val discountPct: Double,
    val isCustomerOffer: String,
    val priceNowPerQty: Double,
    val baseTp: Double,
    val baseVat: Double,
    val lineTotal: Double,
    val vatTotal: Double,
)
