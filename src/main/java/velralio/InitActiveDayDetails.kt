package velralio

import com.jallatro.entity.helper.VelraLioApiEntity

/**
 * Action seeding the active day's details; entries may be null.
 */
data class InitActiveDayDetails(
    val items: List<VelraLioApiEntity?>
) : ZaltaRoAction
