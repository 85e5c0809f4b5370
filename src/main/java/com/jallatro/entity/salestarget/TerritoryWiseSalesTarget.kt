/*
 * One sales area's target row; ratio, amount and isModified are mutable, and isModified starts
 * false.
 */
package com.jallatro.entity.salestarget

data class TerritoryWiseSalesTarget(
    val id: String,
    val saId: String,
    val salesAreaName: String,
    val displayCode: String,
    val businessUnit: String,
    var ratioPercent: Double,
    var targetAmount: Double,
    val level: String,
    var isModified: Boolean = false,
)
