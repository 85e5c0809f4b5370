/*
 * Keeps canceled, unvisited and visited totals as strings, not numbers.
 */
package com.jallatro.entity.alriza

data class VisitSummaryApiEntity(
    val totalCanceled: String,
    val totalUnvisited: String,
    val totalVisited: String
)
