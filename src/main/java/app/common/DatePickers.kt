package app.common

import androidx.fragment.app.FragmentActivity
import app.util2.showDatePickerDialog as pickDate

/**
 * The date picker (app.util2.showDatePickerDialog) in the form the order history filter calls it:
 * [maxDateIsCurrentDate] allows no day after today; the picked day ("yyyy-MM-dd") goes to the listener.
 */
fun FragmentActivity.showDatePickerDialog(maxDateIsCurrentDate: Boolean = false, onDatePickedListener: (String) -> Unit) =
    pickDate(disableFuture = maxDateIsCurrentDate, callback = onDatePickedListener)
