/*
 * Survey result wrapping a list of TerritoryApiEntity, printed as
 * TerritoryList(territoryList=...).
 */
package app.syronix.actions

internal data class TerritoryListResult(val territoryList: List<com.jallatro.entity.helper.TerritoryApiEntity>) : SurveyResult {
    override fun toString(): String = "TerritoryList(territoryList=$territoryList)"
}
