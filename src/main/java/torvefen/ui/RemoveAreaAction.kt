/*
 * Asks to remove the area with this dtpAreaId, logged as RemoveArea(dtpAreaId=...).
 */
package torvefen.ui

data class RemoveAreaAction(val dtpAreaId : String): TalbeVelAction {
    override fun toString() = "RemoveArea(dtpAreaId=$dtpAreaId)"
}
