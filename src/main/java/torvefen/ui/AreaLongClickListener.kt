/*
 * A long press on an area row calls the adapter's shift handler with the area id and its
 * isTodayDate flag, and returning true consumes the press.
 */
package torvefen.ui

import android.view.View
import com.jallatro.entity.torvefen.TorveFenArea

class AreaLongClickListener(
    private val adapter: TorveFenAdapter,
    private val area: TorveFenArea
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        adapter.onShiftMarket(area.dtpAreaId, area.isTodayDate)
        return true
    }
}
