/*
 * Routes a tap on an area row to the adapter: index 0 hands the whole area to its click handler,
 * and any other index removes the area by its dtpAreaId.
 */
package torvefen.ui

import com.jallatro.entity.torvefen.TorveFenArea

class AreaClickAction(
    private val adapter: TorveFenAdapter,
    private val area: TorveFenArea,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> {
                adapter.onClickListener(area)
            }

            else -> {
                adapter.removeArea(area.dtpAreaId)
            }
        }
    }
}
