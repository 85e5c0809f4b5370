/*
 * Switches the adapter chosen by kind into selection mode on a long press. Kinds 0 to 2 set
 * selectionMode, and any other kind sets selectionEnabled on CustomerAdapter. Each adapter then
 * rebinds all its rows so checkboxes appear everywhere.
 */
package app.callreport

import android.view.View
import app.recycler.base.BindingAdapter
import app.customer.list.CustomerAdapter
import app.quatenex.AdvisorListAdapter
import revieworder.ui.OrderListAdapter

// Long click turns on selection mode in the adapter picked by kind.
class ItemLongClickListener(
    private val owner: BindingAdapter,
    private val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (kind) {
            0 -> (owner as CallReportStatusAdapter).run {
                selectionMode = true
                notifyItemRangeChanged(0, itemCount)
            }

            1 -> (owner as AdvisorListAdapter).run {
                selectionMode = true
                notifyItemRangeChanged(0, itemCount)
            }

            2 -> (owner as OrderListAdapter).run {
                selectionMode = true
                notifyItemRangeChanged(0, itemCount)
            }

            else -> (owner as CustomerAdapter).run {
                selectionEnabled = true
                notifyItemRangeChanged(0, itemCount)
            }
        }
        // Returning true consumes the long press.
        return true
    }
}
