/*
 * Handles one click in an EvsaVanAdapter row, with the action chosen by caseId.
 */
package evsavan

import com.jallatro.entity.doctor.EvsaVan

class EvsaVanClickAction(
    private val item: EvsaVan,
    private val adapter: EvsaVanAdapter,
    private val position: Int,
    private val caseId: Int
) :
    () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> {
                // Unchecking clears both times, so a row that is checked again needs its times
                // picked again.
                item.isChecked = !item.isChecked
                if (!item.isChecked) {
                    item.startTime = ""
                    item.endTime = ""
                }
                adapter.notifyItemChanged(position)
            }
            // tv_startTime
            1 -> {
                // Time clicks on unchecked rows do nothing.
                if (item.isChecked) adapter.startTimeClicked(position)
            }
            else -> {
                if (item.isChecked) adapter.endTimeClicked(position)
            }
        }
    }
}
