/*
 * Event carrying the loaded sales target for the area-wise view.
 */
package app.listeners

import com.jallatro.entity.salestarget.SalesTargetApiEntity

data class AreaWiseSalesTargetLoaded(val salesTarget: SalesTargetApiEntity) : SalesTargetEvent {

    /**
     * Drops "Loaded" from the class name that the default data-class toString would print.
     */
    override fun toString(): String = "AreaWiseSalesTarget(salesTarget=$salesTarget)"
}
