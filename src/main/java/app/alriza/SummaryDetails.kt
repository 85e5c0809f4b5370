/*
 * A ReportResult case that wraps a VisitSummaryDetailsApiEntity.
 */
package app.alriza

import com.jallatro.entity.alriza.VisitSummaryDetailsApiEntity

data class SummaryDetails(val summaryDetails : VisitSummaryDetailsApiEntity) : ReportResult
