/*
 * Formats a TimePickerDialog pick as hours:minutes:seconds with seconds fixed at zero, so hour 7
 * and minute 5 reach the callback as "07:05:00".
 */
package app.common.listeners

import android.app.TimePickerDialog
import android.widget.TimePicker

class TimePickListener(private val callback: (String) -> Unit) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Single-digit values get a leading zero
        val maxHour = if (hourOfDay < 10) "0$hourOfDay" else hourOfDay
        val maxMinute = if (minute < 10) "0$minute" else minute
        callback.invoke("$maxHour:$maxMinute:00")
    }
}
