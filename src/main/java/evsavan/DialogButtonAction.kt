/*
 * Handles the sheet's two buttons. Case 0 only closes the sheet. Any other case first requires a
 * start and an end time on every checked row. It then passes the checked rows to the sheet's
 * listener and closes the sheet.
 */
package evsavan

import com.jallatro.createchamber.R
import com.jallatro.entity.doctor.EvsaVan

class DialogButtonAction(
    private val fragment:ScheduleBottomSheet,
    private val caseId:Int
) :
    () -> Unit {
    override fun invoke() {
        when (caseId){
            0->fragment.dismiss()
            else->{
                val isInvalid = fragment.evsaVanList.any { it.isChecked && (it.startTime.isEmpty() || it.endTime.isEmpty()) }
                if (isInvalid) {
                    val message = fragment.getString(R.string.please_give_time_in_checked_date)
                    fragment.showToast(message)
                    return
                }
                // Keeps list order, and still passes an empty list when no row is checked.
                val list : ArrayList<EvsaVan> = arrayListOf()
                fragment.evsaVanList.forEach {
                    if (it.isChecked) list.add(it)
                }
                fragment.onClickListener(list)
                fragment.dismiss()
            }
        }
    }
}
