/*
 * Result that carries the fetched status rows for the adapter.
 */
package app.callreport

import com.jallatro.entity.alriza.NorneVelApiEntity

data class DcrStatusList(val dcrStatusList: List<NorneVelApiEntity>) : AlriZaResult
