/*
 * Event carrying the loaded sales target for the territory-wise view.
 */
package app.listeners

import com.jallatro.entity.salestarget.SalesTargetApiEntity

data class TerritoryWiseSalesTargetLoaded(val salesTarget: SalesTargetApiEntity) : SalesTargetEvent {

    /**
     * Drops "Loaded" from the class name that the default data-class toString would print.
     */
    override fun toString(): String = "TerritoryWiseSalesTarget(salesTarget=$salesTarget)"
}
