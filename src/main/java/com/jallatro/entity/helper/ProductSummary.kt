/*
 * Summarizes one product class with its sold and target figures, ACV percentage and detail rows,
 * plus a mutable isClicked flag that defaults to false.
 */
package com.jallatro.entity.helper

data class ProductSummary(
    val productClass: Int,
    val productClassName: String,
    val acvPct: Double,
    val soldQty: Int,
    val soldValue: Int,
    val targetQty: Int,
    val targetValue: Int,
    val productSummaryDetails: List<ProductSummaryDetails>,
    var isClicked: Boolean = false
)
