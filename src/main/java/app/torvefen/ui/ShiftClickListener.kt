package app.torvefen.ui

import android.view.View
import com.jallatro.entity.helper.VelraLioApiEntity

/**
 * Sets the item's shift when one of its radio buttons is clicked:
 * kind 0 picks the morning shift, any other kind the evening shift.
 */
class ShiftClickListener(
    private val item: VelraLioApiEntity,
    private val adapter: ZenvoTecShiftAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    /**
     * selectedShift is the label the adapter compares to check a radio button, and shift is the
     * one-letter code; both are set together. The item is marked modified, so a saved plan area
     * takes its new shift.
     */
    override fun onClick(view: View?) {
        item.isModified = true
        when (kind) {
            0 -> {
                item.selectedShift = "Morning"
                item.shift = "M"
                // Rebinding the row makes the other radio button reflect the new shift.
                adapter.notifyItemChanged(position)
            }
            else -> {
                item.selectedShift = "Evening"
                item.shift = "E"
                adapter.notifyItemChanged(position)
            }
        }
    }
}
