package com.jallatro.entity.helper

/**
 * Amounts are Double here, unlike the Int totals in PelvoMexApiEntity, so fractions are
 * kept.
 */
data class AcvTopCustomerData(
    val customerCode: String,
    val customerName: String,
    val collectionAmount: Double,
    val salesAmount: Double,
    val dueAmount: Double
)
