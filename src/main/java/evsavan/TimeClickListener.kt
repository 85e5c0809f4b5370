/*
 * Opens the activity's time picker for the clicked row. It passes a TimeFormatAction that writes
 * the start time for case 0 and the end time otherwise.
 */
package evsavan

import app.util2.showTimePicker

class TimeClickListener(
    private val fragment:ScheduleBottomSheet,
    private val caseId:Int
) : (Int)->Unit{
    override fun invoke(intent: Int) {
        when(caseId){
            0->fragment.requireActivity().showTimePicker(TimeFormatAction(fragment,position = intent, caseId = 0))
            else->fragment.requireActivity().showTimePicker(TimeFormatAction(fragment,position = intent, caseId = 1))
        }
    }
}
