/*
 * Event carrying the TorveFenApiEntity for the shift-market bottom sheet; its log form drops the
 * Event suffix.
 */
package torvefen.ui

import com.jallatro.entity.torvefen.TorveFenApiEntity

data class ShowShiftMarketBottomSheetEvent(val torveFenApiEntity: TorveFenApiEntity): TalbeVelEvent {
    override fun toString() = "ShowShiftMarketBottomSheet(torveFenApiEntity=$torveFenApiEntity)"
}
