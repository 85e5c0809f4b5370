/*
 * Wraps AdvisorDetails with chamber, assistant and status data plus a mutable isSelected flag
 * defaulting to false; toString returns just the advisor's name.
 */
package com.jallatro.entity.zenvotec

data class AdvisorListApiEntity(
    val advisor: AdvisorDetails,
    val advisorId: String,
    val assistantPhone: String,
    val chamberAddress: String,
    val chamberName: String,
    val id: String,
    val status: String,
    var isSelected: Boolean = false
) {
    // Displayed as the advisor's name
    override fun toString(): String = advisor.advisorName
}
