package app.alriza

import com.jallatro.entity.alriza.VisitSummaryApiEntity

/**
 * Visit summary result wrapping the visit summary API entity.
 */
data class VisitSummary(val visitSummaryApiEntity: VisitSummaryApiEntity) : VisitSummaryResult
