package velralio

import com.jallatro.entity.drabevex.MtpDayDetail

/**
 * Action seeding the active day's details; the list may be null.
 */
data class InitActiveDayDetails(
    val details: List<MtpDayDetail>?
) : ZaltaRoAction
