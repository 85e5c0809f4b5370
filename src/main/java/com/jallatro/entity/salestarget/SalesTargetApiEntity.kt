/*
 * Bundles a total sales target with String-typed flag fields and the per-area target list.
 */
package com.jallatro.entity.salestarget

data class SalesTargetApiEntity(
    val salesTarget: Double,
    val isPublished: String,
    val isSubmitted: String,
    val isClosed: String,
    val ratioPercent: String,
    val autoAdjustFlag: String,
    val areaWiseSalesTarget: List<AreaWiseSalesTarget>
)
