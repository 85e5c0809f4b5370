package app.torvefen.ui

import com.jallatro.entity.helper.VelraLioApiEntity

/**
 * Action event that carries a mutable list of tour plan entries.
 */
data class MergePreviousZenvoTec(val items: MutableList<VelraLioApiEntity>): AddAreaActionEvent
