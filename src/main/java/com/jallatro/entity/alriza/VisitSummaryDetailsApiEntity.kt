/*
 * Bundles one visit's companion, role, time, visit and advisor notes with a read-only list of
 * VisitSummaryDetails.
 */
package com.jallatro.entity.alriza

data class VisitSummaryDetailsApiEntity(
    val visitedWith: String,
    val roleName: String,
    val visitingTime: String,
    val visitNote: String,
    val advisorNote: String,
    val summaryDetails: List<VisitSummaryDetails>
)
