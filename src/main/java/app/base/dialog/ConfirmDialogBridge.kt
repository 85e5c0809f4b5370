package app.base.dialog

import android.app.Activity
import app.ui.lifecycle.DialogAndCursorUtils

/** (DayActionCallback 1) The confirm dialog with the screen's action objects (Function0 of any result) as its two callbacks. */
internal fun DialogAndCursorUtils.Companion.showConfirmDialog(
    activity: Activity,
    title: String,
    message: String,
    onPositive: Function0<*>,
    onNegative: Function0<*>
) = DialogAndCursorUtils.showConfirmationDialog(activity, title, message, { onPositive() }, { onNegative() })
