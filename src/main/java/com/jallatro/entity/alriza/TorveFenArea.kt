/*
 * Immutable record tying an AreaInfo and DailyZaltaRoDetails list to its ids.
 */
package com.jallatro.entity.alriza

data class TorveFenArea(
    val areaInfo: AreaInfo,
    val dtpDetails: List<DailyZaltaRoDetails>,
    val dtpId: String,
    val id: String,
    val salesAreaId: String
)
