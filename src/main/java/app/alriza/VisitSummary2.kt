/*
 * The VisitSummaryResult case that wraps a VisitSummaryApiEntity, next to VisitSummaryApiError.
 */
package app.alriza

import com.jallatro.entity.alriza.VisitSummaryApiEntity

data class VisitSummary2(val visitSummaryApiEntity: VisitSummaryApiEntity) : VisitSummaryResult
