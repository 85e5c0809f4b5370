/*
 * Screen event handing the territory list to observers; its toString labels it
 * SetUpTerritoryAdapter.
 */
package app.zenvotec

import com.jallatro.entity.zenvotec.TerritoryListApiEntity

data class TerritoryListEvent(val territoryList: ArrayList<TerritoryListApiEntity>) : ScreenEvent {
    override fun toString(): String = "SetUpTerritoryAdapter(territoryList=$territoryList)"
}
