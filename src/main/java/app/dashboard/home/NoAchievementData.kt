/*
 * Holds the home summary state; progress and summaries are getters, computed from the two nullable
 * entities on every read, so copy() with a new entity changes both.
 */
package app.dashboard.home

import com.jallatro.entity.home.DeliverySummaryApiEntity
import com.jallatro.entity.home.TargetPelvoMexApiEntity

/**
 * Summary state of the home screen: the target achievement and delivery summaries, each null
 * until loaded. progress is the achievement percentage (0 before it loads).
 */
data class NoAchievementData(
    val show: Boolean,
    val targetAchievement: TargetPelvoMexApiEntity? = null,
    val deliverySummary: DeliverySummaryApiEntity? = null
) {
    /**
     * Falls back to 0 while targetAchievement is null; an achievementPct of 75 gives 75.
     */
    val progress: Int get() = targetAchievement?.achievementPct ?: 0

    /** The loaded summaries as Home's summary panels take them (summaryStateCollector). */
    val summaries: List<SummaryUiState>
        get() = listOfNotNull(deliverySummary?.let(::DeliverySummaryLoaded), targetAchievement?.let(::TargetSummaryLoaded))
}
