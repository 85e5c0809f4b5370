/*
 * Groups sales, order, collection, due and target figures; amounts are whole-number Ints, while
 * achievementPercent is a Double and barColor a String.
 */
package com.jallatro.entity.helper

data class PelvoMexApiEntity(
    val actualSales: Int,
    val deliveryReturn: Int,
    val orderAmount: Int,
    val orderInvoice: Int,
    val salesInvoice: Int,
    val closingDueName: String,
    val collection: Int,
    val inTransit: Int,
    val netSales: Int,
    val openingDueName: String,
    val openOutStanding: Int,
    val outstanding: Int,
    val vatAmount: Int,
    val achievementPercent: Double,
    val barColor: String,
    val salesTarget: Int
)
