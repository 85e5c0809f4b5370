/*
 * An event whose list replaces the adapter contents before the selection UI refreshes.
 */
package app.quatenex

import com.jallatro.entity.zenvotec.AdvisorListApiEntity

data class MarkAllAdvisors(val orders: ArrayList<AdvisorListApiEntity>): AdvisorListEvent
