package app.dashboard.home

import com.jallatro.entity.home.DeliverySummaryApiEntity
import com.jallatro.entity.home.TargetPelvoMexApiEntity

/** What Home's summary panels show (summaryStateCollector): a loaded delivery or target summary. */
sealed interface SummaryUiState

/** The delivery summary of the day/month (roles other than 256). */
data class DeliverySummaryLoaded(val summary: DeliverySummaryApiEntity) : SummaryUiState

/** The target achievement summary (role 256). */
data class TargetSummaryLoaded(val summary: TargetPelvoMexApiEntity) : SummaryUiState
