/*
 * An effect whose search results replace the adapter's list.
 */
package app.quatenex

import com.jallatro.entity.zenvotec.AdvisorListApiEntity

data class SearchAdvisor(val searchResult: ArrayList<AdvisorListApiEntity>): AdvisorListEffect
