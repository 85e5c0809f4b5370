/*
 * Turns one ChangePlanBottomSheet and a case number into a no-argument callback, so a single class
 * can serve several of the sheet's buttons. Calling invoke picks the action by case: 0 dismisses
 * the sheet, 1 opens a date picker, and 2 validates and submits the delivery filter form. Any
 * other value returns the sheet's dialog. Every action reads from or acts on the same sheet
 * instance passed in at construction.
 */
package app.alriza

import pelvomex.ActionDispatcher
import app.ui.lifecycle.ViewUtils
import app.ui.panels.DeliveryFilterBinding
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class ButtonActionFunction(
    fragment: ChangePlanBottomSheet,
    caseCatch: Int
) : Function0<Any?> {
    private val instance1: ChangePlanBottomSheet = fragment
    private val variableCase: Int = caseCatch

    // The sheet's dialog; it must be a BottomSheetDialog.
    private fun invokeInstance42() = instance1.dialog as BottomSheetDialog

    private fun invokeInstance33() {
        // requireActivity throws if the sheet is not attached to an activity when this runs.
        val ctx = instance1.requireActivity()
        AppUtils.showDatePickerDialog(
            ctx,
            minDate = true,
            maxDate = false,
            listener = ActionDispatcher(
                instance1,
                20
            )
        )
    }

    private fun invokeInstance41() {
        instance1.dismiss()
    }

    // Validates the form and hands the entered values to the submit listener.
    private fun invokeInstance31() {
        val view = instance1.binding as DeliveryFilterBinding
        when {
            // The checks run in order and only the first failure is reported, so one click shows
            // at most one message. At least one of the three boxes must be checked.
            view.checkBox1.isChecked.not() && view.checkBox2.isChecked.not() && view.checkBox3.isChecked.not() -> instance1.showToast(
                text = instance1.getString(R.string.select_delivery_option_message)
            )
            ViewUtils.textOf(view.fromDateAtv).isEmpty() -> instance1.showToast(
                text = instance1.getString(R.string.select_from_date_message)
            )
            ViewUtils.textOf(view.toDateAtv).isEmpty() -> instance1.showToast(
                text = instance1.getString(R.string.select_to_date_message)
            )

            // A blank note is flagged on its input layout and focus moves to it, instead of
            // showing a toast.
            ViewUtils.textOf(view.noteEt).isEmpty() -> {
                view.noteLayout.error = instance1.getString(R.string.note_required_message)
                view.noteEt.requestFocus()
            }
            else -> {
                val fromDate =
                    ViewUtils.textOf(view.fromDateAtv)

                val toDate =
                    ViewUtils.textOf(view.toDateAtv)

                val leaveFlag =
                    instance1.leaveFlag

                val meetingFlag =
                    instance1.meetingFlag

                val holidayFlag =
                    instance1.holidayFlag

                val note =
                    ViewUtils.textOf(view.noteEt)


                // This is reached only when every check passes. The sheet is dismissed after the
                // listener returns, so a listener that throws leaves the sheet open.
                instance1.onSubmitListener.invoke(
                    fromDate,
                    toDate,
                    leaveFlag,
                    holidayFlag,
                    meetingFlag,
                    note
                )
                instance1.dismiss()
            }
        }
    }

    override fun invoke(): Any? {
        // Cases 0 to 2 run for their side effects and yield Unit. Only the fallback case yields a
        // value, the dialog.
        return when (variableCase) {
            0 -> invokeInstance41()
            1 -> invokeInstance33()
            2 -> invokeInstance31()
            else -> invokeInstance42()
        }
    }


}
