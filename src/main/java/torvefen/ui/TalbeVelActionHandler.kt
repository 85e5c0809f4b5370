/*
 * Turns a single value handed back by the daily call plan screen into one action chosen by mode.
 * Mode 0 takes a date string, stores it in the view model and asks for shift market data. Mode 1
 * opens a link that carries an area. Every other mode asks the user to confirm removing an area.
 * Each branch casts value, so a value of another type, or null, throws.
 */
package torvefen.ui

import app.talbevel.ui.DispatchingAction
import androidx.core.net.toUri
import com.jallatro.torvefen.TorveFenFragment
import com.jallatro.torvefen.R
import com.jallatro.entity.torvefen.TorveFenArea
import common.CancelAction
import dates.formatDate
import app.cyvino.IntentLauncher
import app.ui.lifecycle.DialogAndCursorUtils
import app.scheduling.FontUtils

/**
 * Callback taking one value from the daily call plan screen; [mode] selects the action.
 */
class TalbeVelActionHandler(
    private val fragment: TorveFenFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // value must be "yyyy-MM-dd" text. It is stored as "dd MMM yyyy", the form that
                // TalbeVelActionRunner and the shift market sheet later read from selectedMarket.
                fragment.viewModel.selectedMarket = (value as String).formatDate(
                    "yyyy-MM-dd",
                    "dd MMM yyyy"
                )
                // Reads selectedMarket back after it is set, so the event carries the same date
                // converted to "dd-MM-yyyy".
                fragment.viewModel.onDateChanged.invoke(
                    ShiftMarketDataEvent(fragment.viewModel.selectedMarket.formatDate(
                        "dd MMM yyyy",
                        "dd-MM-yyyy"
                    )))
            }

            1 -> {
                (value as TorveFenArea).let {
                    // The area is turned into JSON and then Base64, and fills the link's first
                    // argument; currentDate fills the second.
                    IntentLauncher.openUri(
                        fragment,
                        fragment.getString(
                            R.string.app_daily_call_plan_view_brand_promo_stock_dest_link,
                            FontUtils.base64Encode(fragment.gson.toJson(it)),
                            fragment.viewModel.currentDate
                        ).toUri(),
                        null,
                        false
                    )
                }
            }

            else -> {
                val areaId = value as String
                // Nothing is removed yet: confirming runs DispatchingAction with 2 and this area
                // id, and cancelling runs CancelAction(11).
                DialogAndCursorUtils.showConfirmDialog(fragment.requireActivity(),
                    fragment.getString(R.string.remove_area_title),
                    fragment.getString(R.string.remove_area_msg),
                    DispatchingAction(2, fragment, areaId),
                    CancelAction(11)
                )
            }
        }
    }
}
