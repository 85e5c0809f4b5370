/*
 * Keeps the visited, unvisited and canceled totals as nullable Strings rather than numbers.
 */
package com.jallatro.apiresponse.alriza

data class VisitSummary(
    val total_canceled: String?,
    val total_unvisited: String?,
    val total_visited: String?
)
