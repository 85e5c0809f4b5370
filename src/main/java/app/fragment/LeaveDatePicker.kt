package app.fragment

import androidx.fragment.app.FragmentActivity
import app.util2.AppUtils
import app.util2.showDatePickerDialog

/**
 * AppUtils.showDatePickerDialog under the parameter names the apply-leave page passes: days
 * before today are off when [canApplyFromToday], days after today when [extendsToday]; the
 * picked date (yyyy-MM-dd) goes to [onDateSet].
 */
fun AppUtils.showDatePickerDialog(
    context: FragmentActivity,
    canApplyFromToday: Boolean,
    extendsToday: Boolean,
    onDateSet: (String) -> Unit
) = context.showDatePickerDialog(canApplyFromToday, extendsToday, onDateSet)
