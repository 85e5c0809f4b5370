/*
 * Gives the advisor list entity the names the advisor selection dialog reads.
 */
package app.fragment.base

import com.jallatro.entity.zenvotec.AdvisorListApiEntity

// AdvisorSelectionDialog's names for the advisors it lists.

typealias AdvisorList = AdvisorListApiEntity

/**
 * Taken from the nested advisor record, not the entity itself.
 */
internal val AdvisorListApiEntity.advisorName: String get() = advisor.advisorName
internal val AdvisorListApiEntity.advisorID: String get() = advisorId
