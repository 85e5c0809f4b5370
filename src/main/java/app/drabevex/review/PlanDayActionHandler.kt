/*
 * Runs one bottom-sheet action for PlanDayBottomSheetDialogFragment, chosen by caseIndex. Case 2
 * opens a confirm dialog and passes it a new handler with case 4, which falls into else and
 * deletes. Edit and delete both call the fragment's listener first and then dismiss the sheet.
 */
package app.drabevex.review

import app.doctorprofile.FragmentWarmup
import app.ui.lifecycle.DialogAndCursorUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

// 0: the sheet's dialog, 1: dismiss, 2: confirm delete, 3: edit, any other: delete
class PlanDayActionHandler(
    private val fragment: PlanDayBottomSheetDialogFragment,
    private val caseIndex: Int,
): Function0<Any> {
    override fun invoke(): Any {
        return when (caseIndex) {
            // The cast throws if the fragment's dialog is null or is not a BottomSheetDialog.
            0 -> fragment.dialog as BottomSheetDialog
            1 -> fragment.dismiss()
            2 -> {
                DialogAndCursorUtils.showConfirmDialog(fragment.requireActivity(), fragment.getString(R.string.confirm), fragment.getString(R.string.are_you_sure_you_want_to_delete_this_day_plan), (PlanDayActionHandler(fragment, 4)), (FragmentWarmup(28)))
            }

            3 -> {
                fragment.onDayEditListener.invoke()
                fragment.dismiss()
            }

            else -> {
                fragment.onDayDeleteListener.invoke()
                fragment.dismiss()
            }
        }
    }
}
