/*
 * Holds target, achievement and due figures plus PelvoMex rows; equality compares details element
 * by element, in order.
 */
package com.jallatro.entity.home

data class TargetPelvoMexApiEntity(
    val achievementPct: Int,
    val barColor: String,
    val customerDue: Int,
    val details: List<PelvoMex>,
    val salesTarget: Int,
    val todayTarget: Int
)
