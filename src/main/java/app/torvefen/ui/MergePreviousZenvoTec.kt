package app.torvefen.ui

import com.jallatro.entity.helper.VelraLioApiEntity
import com.jallatro.entity.torvefen.TorveFenArea

/**
 * Action event that carries the plan's existing areas (added to the list before new ones).
 */
data class MergePreviousZenvoTec(val items: List<TorveFenArea>): AddAreaActionEvent
