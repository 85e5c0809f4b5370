package app.alriza

import androidx.fragment.app.FragmentActivity
import app.util2.AppUtils

// The change-plan sheet (ZaltaRoBottomSheet) under the other names its helpers use.

/** The sheet, as ButtonActionFunction (its click actions) names it. */
typealias ChangePlanBottomSheet = ZaltaRoBottomSheet

/** The sheet's click actions (0 close, 1 pick the to-date, 2 check and submit). */
typealias ZaltaRoClickAction = ButtonActionFunction

/** The submit callback (from, to, leave, holiday, meeting flags, note). */
val ZaltaRoBottomSheet.onSubmitListener: (String, String, String, String, String, String) -> Unit
    get() = onClickListener

/** showToast with the message under the name the sheet's checks pass it. */
fun ZaltaRoBottomSheet.showToast(text: String) = showToast(message = text)

/** The date picker with the sheet's argument names: past dates off ([minDate]), future on. */
fun AppUtils.showDatePickerDialog(activity: FragmentActivity, minDate: Boolean, maxDate: Boolean, listener: (String) -> Any?) =
    showDatePickerDialog(activity, minDate, maxDate, { date: String -> listener(date); Unit }, 0)
