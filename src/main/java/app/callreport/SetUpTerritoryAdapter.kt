/*
 * Action that carries the territories used for the header and dropdown.
 */
package app.callreport

import com.jallatro.entity.zenvotec.TerritoryListApiEntity

data class SetUpTerritoryAdapter(val territoryList: List<TerritoryListApiEntity>) : AlriZaAction
