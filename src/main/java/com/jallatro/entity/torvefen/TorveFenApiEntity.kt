package com.jallatro.entity.torvefen

/**
 * isDcrVisited is a String flag, repeated on each area; talbeVelList may be empty.
 */
data class TorveFenApiEntity(
    val note: String,
    val isDcrVisited: String,
    val talbeVelList: List<TorveFenArea>
)
