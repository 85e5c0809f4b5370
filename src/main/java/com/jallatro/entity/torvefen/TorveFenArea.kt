/*
 * One entry of TorveFenApiEntity's talbeVelList; flags such as isTodayDate and isDcrVisited are
 * Strings, not Booleans.
 */
package com.jallatro.entity.torvefen

data class TorveFenArea(
    val dtpAreaId: String,
    val dtpId: String,
    val isTodayDate: String,
    val shift: String,
    val areaInfo: AreaInfo,
    val salesArea: String,
    val isDcrVisited: String
)
