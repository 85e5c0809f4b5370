/*
 * Holds one sales area's target amount, ratio and territory breakdown; those, plus the modified
 * flag, can be reassigned after construction.
 */
package com.jallatro.entity.salestarget

data class AreaWiseSalesTarget(
    val targetAreaId: String,
    val saId: String,
    val salesAreaName: String,
    val displayCode: String,
    val businessUnit: String,
    var ratioPercent: Double,
    var targetAmount: Double,
    val level: String,
    var territories: List<TerritoryWiseSalesTarget>,
    var isModified: Boolean = false
)
