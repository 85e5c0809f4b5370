/*
 * Formats a DatePickerDialog pick as a zero-padded year-month-day string for the callback. The
 * dialog's month is zero-based, so one is added: month 0 and day 5 give "-01-05".
 */
package app.common.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Locale

class DatePickListener(private val kind: Int, private val callback: (String) -> Unit) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) = when (kind) {
        0 -> {
            // Locale.ENGLISH keeps ASCII digits whatever the device locale.
            val monthValue = "%02d".format(Locale.ENGLISH, month + 1)
            val dayValue = "%02d".format(Locale.ENGLISH, dayOfMonth)
            callback.invoke("$year-$monthValue-$dayValue")
        }

        else -> {
            val monthValue = "%02d".format(Locale.ENGLISH, month + 1)
            val dayValue = "%02d".format(Locale.ENGLISH, dayOfMonth)
            callback.invoke("$year-$monthValue-$dayValue")
        }
    }
}
