/*
 * Click handler that writes a shift choice into one VelraLioApiEntity and redraws its row. Shift 0
 * stores Morning and M, and any other value stores Evening and E.
 */
package velralio

import android.view.View
import com.jallatro.entity.helper.VelraLioApiEntity

class ShiftClickListener(
    val item: VelraLioApiEntity,
    val adapter: ShiftSelectionAdapter,
    val position: Int,
    val shift:Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
            // Only 0 is tested, so 1 or any other number selects Evening.
            when (shift) {
                0 -> {
                    item.selectedShift = "Morning"
                    item.shift = "M"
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
