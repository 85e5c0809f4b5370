/*
 * Describes one product's unit price, pack size, target and sold quantities and amounts, and
 * achievement percentage.
 */
package com.jallatro.entity.helper

data class ProductSummaryDetails(
    val productCode: String,
    val productName: String,
    val unitPrice: Double,
    val packSize: String,
    val targetQty: Int,
    val targetAmount: Int,
    val soldQty: Int,
    val soldAmount: Int,
    val achievementPct: Double
)
