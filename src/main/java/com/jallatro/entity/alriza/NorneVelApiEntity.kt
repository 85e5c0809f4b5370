/*
 * Holds one call record with its Doctor, PelnoBex list, shift and visit time.
 */
package com.jallatro.entity.alriza

/**
 * Only isSelected is mutable, defaulting to false, and it counts in equality.
 */
data class NorneVelApiEntity(
    val accompanyBy: String,
    val dtpId: String,
    val doctor: Doctor,
    val pelnoBex: List<PelnoBex>,
    val callRecordId: String,
    val shift: String,
    val verifiedBy: String,
    val visitTime: String,
    var isSelected: Boolean = false
)
